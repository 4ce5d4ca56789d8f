/*
 * Checks that an unseen temporary task pops up in TempoaryTaskDialog: once when the launcher
 * starts, and again after the server marks the task as unseen and sixty seconds of the main looper
 * let the minute poll run, this time on whatever activity is then in front. Cancel and go look
 * each leave the server's unseen list empty; go look also starts the confirm screen with the task.
 * shown() narrows Robolectric's record of dialogs to temporary-task dialogs still showing, and
 * unseen() asks the backend directly for the list.
 */
package com.beldanix.xg.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.view.activitys.LauncherActivity;
import com.beldanix.xg.view.activitys.RecordEventActivity;
import com.beldanix.xg.view.activitys.TempTaskConfirmActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Unseen temporary tasks pop up on the visible screen: at launch and from the HandlerService minute poll. */
@RunWith(RobolectricTestRunner.class)
public class TempoaryTaskDialogTest {
    /**
     * Path prefix shared by the save and findPage endpoints.
     */
    private static final String TASKS = "tsscjk/cruisingcheck-api/cruisingcheck/sPatrolTask/";
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();

    @Test
    public void unseenTasksPopUpAtLaunchAndFromThePollAndBothButtonsMarkThemSeen() throws Exception {
        ActivityController<LauncherActivity> home = Robolectric.buildActivity(LauncherActivity.class,
                TestSupport.login("patrol", "patrol123")).setup();
        // Exactly one temporary-task dialog is showing after launch.
        TestSupport.waitUntil("launch dialog", () -> shown().size() == 1);
        Dialog first = shown().get(0);
        // texts gathers every text under llRoot, so the task name is found whichever child holds
        // it.
        assertTrue(texts(first.findViewById(R.id.llRoot)).contains("临时检查：东门消防通道"));
        assertEquals("请检查东门消防通道是否畅通，并拍照上报。", ((TextView) first.findViewById(R.id.tvDescribe)).getText().toString().trim());
        first.findViewById(R.id.tvCancle).performClick();
        assertFalse(first.isShowing());
        // The seen mark reaches the server asynchronously, hence the wait instead of a direct
        // check.
        TestSupport.waitUntil("seen after cancel", () -> unseen().equals("[]"));

        // noticed again on the server: the minute poll brings it back on the visible screen only
        TestSupport.post(backend.server, TASKS + "save", "{\"id\":\"2001\",\"ornottosee\":\"1\"}");
        // Home is paused and RecordEventActivity launched, so a different activity is in front
        // when the poll fires.
        home.pause();
        Activity visible = TestSupport.launch(new Intent(home.get(), RecordEventActivity.class));
        // Advances the main looper's clock by sixty seconds so the delayed poll runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        TestSupport.waitUntil("poll dialog", () -> shown().size() == 1);
        // The dialog's context wraps the front activity, not the paused launcher.
        assertSame(visible, ((ContextWrapper) shown().get(0).getContext()).getBaseContext());
        shown().get(0).findViewById(R.id.tvGoLook).performClick();
        Intent next = TestSupport.nextStarted("confirm screen");
        assertEquals(TempTaskConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", ((TaskEntity) next.getParcelableExtra("key_intent_tempoary")).getId());
        // Go look clears the unseen mark on the server just as cancel did.
        TestSupport.waitUntil("seen after go look", () -> unseen().equals("[]"));
    }

    /**
     * getShownDialogs keeps every dialog ever shown; the isShowing filter drops the ones already
     * closed.
     */
    private static List<Dialog> shown() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof TempoaryTaskDialog && d.isShowing()).collect(Collectors.toList());
    }

    /**
     * Walks the views depth first and appends each TextView's text followed by '|'; views that are
     * neither add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The data of the server's answer to the temporary-task request for patrol (U002). */
    private String unseen() {
        try {
            String answer = TestSupport.post(backend.server, TASKS + "findPage", "{\"code\":\"U002\"}");
            // Takes everything after "data": (7 characters) up to the answer's last character,
            // dropping the outer closing brace: {...,"data":[]} gives [].
            return answer.substring(answer.indexOf("\"data\":") + 7, answer.length() - 1);
        } catch (IOException e) {
            // Wrapped unchecked so unseen() can be called inside waitUntil lambdas.
            throw new UncheckedIOException(e);
        }
    }
}
