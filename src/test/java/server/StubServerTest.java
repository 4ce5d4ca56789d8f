// Tests of the backend stand-in (stubs/server): the server's own rules the app's jobs rest on, over HTTP.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs on a fixed clock, 2024-06-15 10:00, so the seed's relative dates and the late rule are the same on
 * every run. Expected numbers come from stubs/server/seed.json.
 */
public class StubServerTest {
    /**
     * Path prefixes of the two API groups. call builds each URL as server.url() plus one of these
     * plus the endpoint.
     */
    private static final String PATROL = "tsscjk/cruisingcheck-api/cruisingcheck/";
    private static final String PERMISSIONS = "tsscjk/permissions-api/permissions/api/per/";

    /**
     * Created in setUp and stopped in tearDown, so each test talks to its own server instance and
     * sees none of the punches or saves made by other tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The fixed local time is turned into an instant in the system default zone and the clock
        // carries that same zone, so server-side local times come out as the wall time set here.
        // For example, clockTime reads 10:00:00.
        ZoneId zone = ZoneId.systemDefault();
        server = StubServer.start(0, Clock.fixed(LocalDateTime.of(2024, 6, 15, 10, 0).atZone(zone).toInstant(), zone));
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp for this test.
        server.stop();
    }

    /** Punch: scope from the distance to the point against its radius, late from the task's end time, flag "1"/"2" commit rule, task status moves. */
    @Test
    public void punchScopeLateAndCommitRule() throws Exception {
        // point 101 (39.9150, 116.4040), radius 50 m; 0.0006 deg of latitude is about 67 m, 0.0004 about 44 m
        JsonObject record = punch("1001", "101", 39.9156, 116.4040, "1", "distance").getAsJsonObject("record");
        // Scope 1 means the punch is outside the radius: 0.0006 degrees is about 67 m, more than
        // 50 m. Late 1 is the on-time value; the late punch on task 1002 below gets 2.
        assertEquals(1, record.get("scope").getAsInt());
        assertEquals(1, record.get("late").getAsInt());
        assertEquals("101", record.get("pointId").getAsString());
        assertEquals(39.9156, record.get("latitude").getAsDouble(), 1e-9);
        // An out-of-range punch with flag "1" still returns a record, but nothing is committed:
        // the point stays at status 0, and the task reads status 1.
        assertEquals(0, point("1001", "101").get("status").getAsInt());
        assertEquals(1, todayTask("U002", "1001").get("status").getAsInt());

        // 0.0004 degrees is about 44 m, inside 50 m, so scope is 2 and the point commits with the
        // fixed clock as its clockTime. With one point done, the task moves to status 2.
        record = punch("1001", "101", 39.9154, 116.4040, "1", "distance").getAsJsonObject("record");
        assertEquals(2, record.get("scope").getAsInt());
        JsonObject p101 = point("1001", "101");
        assertEquals(1, p101.get("status").getAsInt());
        assertEquals("2024-06-15 10:00:00", p101.get("clockTime").getAsString());
        assertEquals(2, todayTask("U002", "1001").get("status").getAsInt());

        // point 103 (radius 80 m) from about 220 m away: flag "1" is refused, flag "2" with the record's position commits
        record = punch("1001", "103", 39.9190, 116.4035, "1", "distance").getAsJsonObject("record");
        assertEquals(1, record.get("scope").getAsInt());
        assertEquals(0, point("1001", "103").get("status").getAsInt());
        // Flag "2" sends back the refused record's own coordinates and commits despite scope 1.
        // The stored scope stays 1, so the out-of-range mark is kept on the committed point.
        punch("1001", "103", record.get("latitude").getAsDouble(), record.get("longitude").getAsDouble(), "2", "distance");
        JsonObject p103 = point("1001", "103");
        assertEquals(1, p103.get("status").getAsInt());
        assertEquals(1, p103.get("scope").getAsInt());
        assertEquals(2, todayTask("U002", "1001").get("status").getAsInt());

        // the last point (QR) completes the task
        punch("1001", "102", 39.9160, 116.4050, "1", "qrcodescanning");
        assertEquals("qrcodescanning", point("1001", "102").get("clockin_way").getAsString());
        JsonObject task = todayTask("U002", "1001");
        assertEquals(3, task.get("status").getAsInt());
        assertEquals("已完成", task.get("statusName").getAsString());

        // task 1002 ended at 08:00: on the spot but late; committed only by flag "2"
        record = punch("1002", "202", 39.9135, 116.3975, "1", "distance").getAsJsonObject("record");
        // The position is on the spot, so scope is 2. The task's end time is before the fixed
        // clock, so late is 2. Flag "1" then refuses to commit, just as it does for an
        // out-of-range record.
        assertEquals(2, record.get("scope").getAsInt());
        assertEquals(2, record.get("late").getAsInt());
        assertEquals(0, point("1002", "202").get("status").getAsInt());
        // Flag "2" commits the late record and keeps late 2, and this commit takes task 1002 to
        // status 3.
        punch("1002", "202", 39.9135, 116.3975, "2", "offlineclock");
        assertEquals(2, point("1002", "202").get("late").getAsInt());
        assertEquals(3, todayTask("U002", "1002").get("status").getAsInt());

        // a point of another route is refused
        JsonObject refused = call(PATROL + "sPatrolPointRecord/save", json("taskId", "1001", "pointId", "201",
                "latitude", "39.914", "longitude", "116.399", "flag", "1", "clockinWay", "distance"));
        // Point 201 is not on task 1001's route, so the answer carries a non-zero code. call is
        // used directly because punch would fail the test on any code other than 0.
        assertNotEquals(0, refused.get("code").getAsInt());
    }

    /** Task history: date windows, code vs staffName, status tabs, paging, and counts that ignore the status tab. */
    @Test
    public void taskHistoryPagingFiltersAndCounts() throws Exception {
        // patrol, last 30 days, newest first: 2001 1002 1001 | 1021 2003 1022 | 1023 1024
        assertEquals(Arrays.asList("2001", "1002", "1001"), ids(history("2", "", "code", "U002", 1, 3)));
        assertEquals(Arrays.asList("1021", "2003", "1022"), ids(history("2", "", "code", "U002", 2, 3)));
        assertEquals(Arrays.asList("1023", "1024"), ids(history("2", "", "code", "U002", 3, 3)));
        // The counts are sum, not started, completed and unfinished. They cover the whole window,
        // not the page, so 8 = 3 + 3 + 2 on every page.
        assertCounts(history("2", "", "code", "U002", 1, 3), 8, 3, 3, 2);

        // Status "2" narrows the list to completed tasks, but the counts still include every
        // status.
        JsonObject completed = history("2", "2", "code", "U002", 1, 10);
        assertEquals(Arrays.asList("1021", "2003", "1023"), ids(completed));
        assertCounts(completed, 8, 3, 3, 2);
        // Status "1" lists the three not-started tasks and "3" the two unfinished ones, matching
        // the count columns.
        assertEquals(Arrays.asList("2001", "1001", "1024"), ids(history("2", "1", "code", "U002", 1, 10)));
        assertEquals(Arrays.asList("1002", "1022"), ids(history("2", "3", "code", "U002", 1, 10)));

        // Other windows: "4" (the window todayTask uses) holds 3 tasks, 2 not started and 1
        // unfinished, and "1" holds 6, split 2 + 2 + 2.
        assertCounts(history("4", "", "code", "U002", 1, 10), 3, 2, 0, 1);
        assertCounts(history("1", "", "code", "U002", 1, 10), 6, 2, 2, 2);
        // An explicit "start,end" pair is taken as whole days at both ends; a pair whose start and
        // end are the same day still returns that day's two tasks.
        assertCounts(history("2024-06-05,2024-06-14", "", "code", "U002", 1, 10), 4, 0, 3, 1);
        assertEquals(Arrays.asList("2003", "1022"), ids(history("2024-06-13,2024-06-13", "", "code", "U002", 1, 10)));
        // a typed name is sent instead of the code and searches the staff name
        assertCounts(history("2", "", "staffName", "adm", 1, 10), 4, 2, 2, 0);

        // home statistics over all users, as strings
        JsonObject week = call(PATROL + "sPatrolTask/findTaskIndexStatistical", new JsonObject()).getAsJsonObject("data")
                .getAsJsonArray("mapSevendaysPatrolTask").get(0).getAsJsonObject();
        // The home statistics are summed over all users and returned as strings: 10 = 4 not dealt
        // with + 4 completed + 2 unfinished.
        assertEquals("10", week.get("sumCount").getAsString());
        assertEquals("4", week.get("nodealwith").getAsString());
        assertEquals("4", week.get("completed").getAsString());
        assertEquals("2", week.get("notunfinished").getAsString());
    }

    /** Events: reporter and date filters, status tabs with counts that ignore them, paging, and a new report. */
    @Test
    public void eventFiltersPagingAndCounts() throws Exception {
        // patrol's events: 1 (-1 day, pending), 2 (-3, processing), 3 (-7, handled), 6 (-30, pending), 7 (-100, handled)
        JsonObject all = events("2", "", 1, 10);
        // Window "2" returns events 1, 2 and 3 but not 6, so an event exactly 30 days old falls
        // outside it.
        assertEquals(Arrays.asList("1", "2", "3"), ids(all));
        JsonObject counts = all.getAsJsonArray("mapstatus").get(0).getAsJsonObject();
        assertEquals(3, counts.get("sumCount").getAsInt());
        // The event count keys are nodealwith (pending), ingdealwith (processing) and isdealwith
        // (handled), one of each here.
        assertEquals(1, counts.get("nodealwith").getAsInt());
        assertEquals(1, counts.get("ingdealwith").getAsInt());
        assertEquals(1, counts.get("isdealwith").getAsInt());
        // Window "1" keeps the events 1 and 3 days old and drops the one 7 days old.
        assertEquals(Arrays.asList("1", "2"), ids(events("1", "", 1, 10)));

        // Window "3" reaches both pending events, including the one 30 days old. With size 1, page
        // 2 holds the second of them.
        assertEquals(Arrays.asList("1", "6"), ids(events("3", "0", 1, 10)));
        assertEquals(Arrays.asList("6"), ids(events("3", "0", 2, 1)));
        // Status "0" is pending, "2" processing and "1" handled, so the status codes do not follow
        // the order of the count keys.
        assertEquals(Arrays.asList("2"), ids(events("2", "2", 1, 10)));
        JsonObject handledThisYear = events("3", "1", 1, 10);
        assertEquals(Arrays.asList("3", "7"), ids(handledThisYear));
        JsonObject yearCounts = handledThisYear.getAsJsonArray("mapstatus").get(0).getAsJsonObject();
        // Window "3" covers all five events and the status filter does not touch the counts: 5 = 2
        // pending + 1 processing + 2 handled.
        assertEquals(5, yearCounts.get("sumCount").getAsInt());
        assertEquals(1, yearCounts.get("ingdealwith").getAsInt());
        assertEquals(2, yearCounts.get("isdealwith").getAsInt());

        JsonObject saved = call(PATROL + "sPatrolIncident/save", json("reportperson", "patrol", "phone", "13800000002",
                "culturaCompanyCode", "ORG111", "name", "test", "incidentAddress", "A", "detailsaddress", "B",
                "incidentDescription", "C", "type", "fire", "latitude", "39.9", "longitude", "116.4")).getAsJsonObject("data");
        // The saved report comes back with its type name filled in from type "fire" and its
        // company name from code ORG111.
        assertEquals("消防隐患", saved.get("typeName").getAsString());
        assertEquals("东区巡逻队", saved.get("culturaCompanyName").getAsString());
        JsonObject today = events("4", "", 1, 10);
        // The new event is the only one in today's window "4", and it starts at status 0.
        assertEquals(Arrays.asList(saved.get("id").getAsString()), ids(today));
        assertEquals(0, today.getAsJsonArray("list").get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** sPatrolTask/save merges by id: mark a temporary task seen, complete it, store a track. */
    @Test
    public void taskSaveMergesById() throws Exception {
        // findPage with a user code lists the temporary tasks that have not been marked seen; for
        // U002 there is one.
        JsonArray unseen = call(PATROL + "sPatrolTask/findPage", json("code", "U002")).getAsJsonArray("data");
        assertEquals(1, unseen.size());
        assertEquals("2001", unseen.get(0).getAsJsonObject().get("id").getAsString());

        // A save carrying only id and ornottosee "2" marks the task seen, and it then drops out of
        // findPage.
        call(PATROL + "sPatrolTask/save", json("id", "2001", "ornottosee", "2"));
        assertEquals(0, call(PATROL + "sPatrolTask/findPage", json("code", "U002")).getAsJsonArray("data").size());

        // Saving with status 3 stamps completionDate from the fixed clock. ornottosee from the
        // earlier save is not sent again yet survives, which is what merging by id means here.
        JsonObject done = call(PATROL + "sPatrolTask/save", json("id", "2001", "describes", "<p>ok</p>", "images", "u1,", "status", "3"));
        assertEquals("2024-06-15 10:00:00", done.getAsJsonObject("data").get("completionDate").getAsString());
        JsonObject task = todayTask("U002", "2001");
        assertEquals(3, task.get("status").getAsInt());
        assertEquals("u1,", task.get("images").getAsString());
        assertEquals("2", task.get("ornottosee").getAsString());

        // The track string is stored as it was sent. findPage returns it under clockintaskroutepoi
        // and getTaskTrackRecord under clockinroutepoi. The task's status 1 is left as it was.
        String track = "[{\"latitude\":39.915,\"longitude\":116.404},{\"latitude\":39.9152,\"longitude\":116.4041}]";
        call(PATROL + "sPatrolTask/save", json("id", "1001", "clockintaskroutepoi", track));
        JsonObject info = call(PATROL + "sPatrolPointRecord/findPage", json("taskId", "1001")).getAsJsonObject("data");
        assertEquals(1001, info.getAsJsonObject("sPatrolTask").get("id").getAsInt());
        assertEquals(track, info.getAsJsonObject("sPatrolTask").get("clockintaskroutepoi").getAsString());
        assertEquals(track, call(PATROL + "sPatrolPointRecord/getTaskTrackRecord", json("id", "1001"))
                .getAsJsonObject("data").get("clockinroutepoi").getAsString());
        assertEquals(1, todayTask("U002", "1001").get("status").getAsInt());
    }

    /** Login by lower-case md5; password change needs the SMS code sent for that purpose, once. */
    @Test
    public void loginAndPasswordChangeBySmsCode() throws Exception {
        // The password is sent as an md5 digest in 32 lowercase hex digits, not as plain text.
        JsonObject login = call(PERMISSIONS + "login", json("userName", "admin", "password", md5("admin123")));
        assertEquals(0, login.get("code").getAsInt());
        JsonObject data = login.getAsJsonObject("data");
        assertEquals("U001", data.getAsJsonObject("user").get("code").getAsString());
        assertEquals("admin", data.getAsJsonObject("user").get("sysRoles").getAsString());
        assertEquals("ORG11", data.getAsJsonArray("organization").get(0).getAsJsonObject().get("code").getAsString());
        // orghierarchy joins the organisation names with commas.
        assertEquals("园区运维公司,安保部", data.get("orghierarchy").getAsString());
        assertNotEquals(0, call(PERMISSIONS + "login", json("userName", "admin", "password", md5("wrong"))).get("code").getAsInt());

        String phone = "13800000001";
        // Codes are stored per phone and per purpose. A code sent for LOGIN is read back through
        // smsCode but does not pass updatePasswd.
        call(PERMISSIONS + "sendcode", json("phone", phone, "description", "LOGIN"));
        String loginCode = server.smsCode(phone, "LOGIN");
        JsonObject change = json("phone", phone, "code", loginCode, "password", md5("new456"), "confirmPassword", md5("new456"));
        assertNotEquals(0, call(PERMISSIONS + "updatePasswd", change).get("code").getAsInt());

        call(PERMISSIONS + "sendcode", json("phone", phone, "description", "UPDATE_USER_PASSWD"));
        change.addProperty("code", server.smsCode(phone, "UPDATE_USER_PASSWD"));
        // A valid code with a mismatched confirmPassword is still refused.
        change.addProperty("confirmPassword", md5("other"));
        assertNotEquals(0, call(PERMISSIONS + "updatePasswd", change).get("code").getAsInt());
        change.addProperty("confirmPassword", md5("new456"));
        assertEquals(0, call(PERMISSIONS + "updatePasswd", change).get("code").getAsInt());
        // A successful change uses up the code: smsCode then returns null, and repeating the same
        // request fails.
        assertNull(server.smsCode(phone, "UPDATE_USER_PASSWD"));
        assertNotEquals(0, call(PERMISSIONS + "updatePasswd", change).get("code").getAsInt());

        // After the change the old password is refused and the new one accepted.
        assertNotEquals(0, call(PERMISSIONS + "login", json("userName", "admin", "password", md5("admin123"))).get("code").getAsInt());
        assertEquals(0, call(PERMISSIONS + "login", json("userName", "admin", "password", md5("new456"))).get("code").getAsInt());
    }

    /** Multipart upload answers a file_id URL on this server; GET of it returns the same bytes. */
    @Test
    public void uploadedFileIsServedBack() throws Exception {
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) {
            // i * 7 cast to a byte wraps around every 256 values, giving varied binary content, so
            // any byte altered in the round trip fails the array comparison.
            bytes[i] = (byte) (i * 7);
        }
        String boundary = "b0undary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The multipart body is built by hand: boundary line, part headers, a blank line, the raw
        // bytes, then CRLF and the closing boundary ending in "--". The CRLF before the closing
        // boundary belongs to the delimiter, not to the file.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"clip.mp4\"\r\n"
                + "Content-Type: video/mp4\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(bytes);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "tsscjk/common-api/common/uploadFiles").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toByteArray());
        }
        JsonObject data = JsonParser.parseString(new String(readAll(c.getInputStream()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        String url = data.get("uploadSrc").getAsString();
        // uploadSrc and src carry the same URL, and it points back at this server.
        assertEquals(url, data.get("src").getAsString());
        assertTrue(url.startsWith(server.url()));
        // the app names its cached copy after this cut
        assertTrue(url.substring(url.lastIndexOf("file_id"), url.length() - 1).matches("file_id_\\d+"));

        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        // Serving the file back gives the content type sent with the part and the identical bytes.
        assertEquals("video/mp4", get.getContentType());
        assertArrayEquals(bytes, readAll(get.getInputStream()));
    }

    // ---- helpers ----

    private JsonObject punch(String taskId, String pointId, double lat, double lng, String flag, String way) throws Exception {
        // routeId is sent empty, and the coordinates go as decimal strings made by String.valueOf.
        JsonObject answer = call(PATROL + "sPatrolPointRecord/save", json("taskId", taskId, "routeId", "", "pointId", pointId,
                "latitude", String.valueOf(lat), "longitude", String.valueOf(lng), "flag", flag, "clockinWay", way));
        // Every punch must answer code 0, even one refused under flag "1", so a refusal shows up
        // as an uncommitted point rather than an error. The whole answer is the failure message.
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    /**
     * Searches pointMapByRouteList in the task's findPage for the point. An absent id fails with
     * AssertionError instead of returning null.
     */
    private JsonObject point(String taskId, String pointId) throws Exception {
        for (JsonElement p : call(PATROL + "sPatrolPointRecord/findPage", json("taskId", taskId))
                .getAsJsonObject("data").getAsJsonArray("pointMapByRouteList")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(pointId)) {
                return p.getAsJsonObject();
            }
        }
        throw new AssertionError("no point " + pointId);
    }

    /**
     * Only tasks in the user's window "4" list can be found here; any other id fails with
     * AssertionError.
     */
    private JsonObject todayTask(String ucode, String taskId) throws Exception {
        for (JsonElement t : call(PATROL + "sPatrolTask/findTaskIndexList", json("ucode", ucode, "reportDates", "4"))
                .getAsJsonObject("data").getAsJsonArray("list")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(taskId)) {
                return t.getAsJsonObject();
            }
        }
        throw new AssertionError("no task " + taskId);
    }

    /**
     * who is the field name, "code" or "staffName", so one helper covers both kinds of search.
     * page and size are added as numbers, while every other field goes as a string.
     */
    private JsonObject history(String dates, String status, String who, String value, int page, int size) throws Exception {
        JsonObject req = json("reportDates", dates, "status", status, who, value);
        req.addProperty("page", page);
        req.addProperty("size", size);
        return call(PATROL + "sPatrolPointRecord/findTaskTrackListPage", req).getAsJsonObject("data");
    }

    /**
     * Always filters on reporter "patrol", so every event list here is that user's.
     */
    private JsonObject events(String dates, String status, int page, int size) throws Exception {
        JsonObject req = json("reportDates", dates, "status", status, "reportperson", "patrol");
        req.addProperty("page", page);
        req.addProperty("size", size);
        return call(PATROL + "sPatrolIncident/findPageApp", req).getAsJsonObject("data");
    }

    /**
     * Comparing the four counts as a single list reports all of them on a mismatch, not just the
     * first one that differs.
     */
    private static void assertCounts(JsonObject page, int sum, int notStarted, int completed, int unfinished) {
        JsonObject c = page.getAsJsonArray("mapstatus").get(0).getAsJsonObject();
        assertEquals(Arrays.asList(sum, notStarted, completed, unfinished), Arrays.asList(c.get("sumCount").getAsInt(),
                c.get("nodealwith").getAsInt(), c.get("completed").getAsInt(), c.get("notunfinished").getAsInt()));
    }

    /**
     * Keeps the ids in the server's order, so list asserts also check the sorting.
     */
    private static List<String> ids(JsonObject page) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : page.getAsJsonArray("list")) {
            ids.add(e.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    /**
     * Each call POSTs a JSON body and requires HTTP 200. Whether the request succeeded is in the
     * body's code field, which callers check themselves.
     */
    private JsonObject call(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return JsonParser.parseString(new String(readAll(c.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Arguments alternate key, value; an odd count throws ArrayIndexOutOfBoundsException at the
     * last key.
     */
    private static JsonObject json(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 keeps the value non-negative, and %032x pads with leading
        // zeros, so a digest starting with zero bytes still gives 32 hex digits.
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static byte[] readAll(InputStream in) throws Exception {
        // Closes the given stream when done, after reading it in 8192-byte chunks until read
        // returns -1.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
