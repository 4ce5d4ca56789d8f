/*
 * Exercises CacheEntityDao on the Room database from SQLDatabase.getInstance. Punch requests must
 * read back in insertion order with their fields intact. A delete returns the number of rows it
 * removed: 1 the first time, 0 when the same row is deleted again. Saved event requests are
 * checked the same way until their table is empty.
 */
package com.beldanix.xg.sql;

import static org.junit.Assert.assertEquals;

import com.beldanix.xg.bean.request.ClockCardRequest;
import com.beldanix.xg.bean.request.SaveEventRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The offline punch and offline event jobs keep their rows in Room until they are sent. */
@RunWith(RobolectricTestRunner.class)
public class CacheEntityDaoTest {

    /**
     * Both tests assert exact row counts, so each relies on its tables starting empty.
     */
    private final CacheEntityDao dao = SQLDatabase.getInstance(RuntimeEnvironment.getApplication()).getCacheEntityDao();

    @Test
    public void clockCardsAreStoredInOrderAndDeletedByKey() {
        ClockCardRequest first = new ClockCardRequest();
        first.setTaskId("t1");
        first.setImages("/a.jpg,");
        ClockCardRequest second = new ClockCardRequest();
        second.setTaskId("t2");
        // The insert returns the new row id, which the final check compares against.
        long firstId = dao.insertClockCardEntity(first);
        dao.insertClockCardEntity(second);

        List<ClockCardRequest> cards = dao.getAllClockCards();
        assertEquals(2, cards.size());
        assertEquals("t1", cards.get(0).getTaskId());
        assertEquals("/a.jpg,", cards.get(0).getImages());

        assertEquals(1, dao.deleteClockCardEntity(cards.get(0)));
        // Deleting uses the row read back from the database; the same row a second time matches
        // nothing, so the count is 0 and the other row stays.
        assertEquals(0, dao.deleteClockCardEntity(cards.get(0)));
        cards = dao.getAllClockCards();
        assertEquals(1, cards.size());
        assertEquals("t2", cards.get(0).getTaskId());
        // The surviving row is the second insert, so its id is one more than the first, e.g. 5
        // then 6.
        assertEquals(firstId + 1, (long) cards.get(0).getId());
    }

    @Test
    public void cachedEventsKeepTheirFieldsUntilDeleted() {
        SaveEventRequest event = new SaveEventRequest();
        event.setName("leak");
        event.setIncidentAddress("gate");
        // The remarks value carries separator characters and must come back unchanged, so the
        // column stores it exactly as written.
        event.setRemarks("/r.wav#&l&#3,");
        dao.insertEvnetEntity(event);

        List<SaveEventRequest> events = dao.getAllEvevnts();
        assertEquals(1, events.size());
        assertEquals("leak", events.get(0).getName());
        assertEquals("/r.wav#&l&#3,", events.get(0).getRemarks());
        assertEquals(1, dao.deleteEventEntity(events.get(0)));
        assertEquals(0, dao.getAllEvevnts().size());
    }
}
