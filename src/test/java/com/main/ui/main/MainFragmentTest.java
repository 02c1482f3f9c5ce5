/*
 * Robolectric tests that start MainActivity through TestApp and use openMain to reach MainFragment
 * by its navigate button. They check that the call list rows open the contact list with their call
 * type, or open settings. They check that the review prompt is logged once per four resumes, and
 * that the POST_NOTIFICATIONS answer decides whether the "calls" notification channel exists. Each
 * test starts fresh activities, so no view state carries between them. The permission grant on the
 * shadow application does carry over to later starts within the same test.
 */
package com.main.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.main.MainActivity;
import com.main.R;
import com.main.TestApp;
import com.main.ui.contactlist.ContactListFragment;
import com.main.ui.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

import app.review.RatePrefManager;

/** The main screen's call types, its review prompt and its notification permission. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    /**
     * Compared element by element with the activity's request array, so it must be the exact
     * permission name.
     */
    private static final String NOTIFY = "android.permission.POST_NOTIFICATIONS";

    /**
     * Expects an activity still on its start screen. It asserts MainFragment is current before
     * returning call_list, so callers index rows of the right list.
     */
    private static RecyclerView openMain(MainActivity activity) {
        activity.findViewById(R.id.navigate_button).performClick();
        assertTrue(TestApp.current(activity) instanceof MainFragment);
        return activity.findViewById(R.id.call_list);
    }

    @Test
    public void callTypesOpenTheirScreens() {
        MainActivity activity = TestApp.start();
        RecyclerView list = openMain(activity);
        // Four titles but three types: the fourth row opens settings without a call type, so it is
        // checked after the loop.
        String[] titles = {"Chat", "Video call", "Voice call", "Settings"};
        String[] types = {"CHAT", "VIDEO", "VOICE"};
        for (int i = 0; i < types.length; i++) {
            // Row order is fixed: 0 chat, 1 video, 2 voice, 3 settings.
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.callTypeTitle)).getText());
            list.getChildAt(i).performClick();
            assertTrue(TestApp.current(activity) instanceof ContactListFragment);
            // Each row hands its type's enum name to ContactListFragment under "callEnumName".
            assertEquals(types[i], TestApp.current(activity).requireArguments().getString("callEnumName"));
            activity.getOnBackPressedDispatcher().onBackPressed();
            // Lets the back navigation finish before the list is looked up again.
            TestApp.idle();
            // Looked up again after returning, since the earlier reference may belong to the view
            // shown before navigating away.
            list = activity.findViewById(R.id.call_list);
        }
        assertEquals(titles[3], ((TextView) list.getChildAt(3).findViewById(R.id.callTypeTitle)).getText());
        list.getChildAt(3).performClick();
        assertTrue(TestApp.current(activity) instanceof SettingsFragment);
    }

    @Test
    public void everyFourthResumeAsksForReview() {
        // Keeps the controller so the loop can drive pause and resume on the same activity.
        ActivityController<MainActivity> controller = TestApp.start(TestApp.launcher());
        openMain(controller.get());
        for (int resume = 1; resume <= 8; resume++) {
            // The count already reads 1 on the first pass, so opening the main screen counts as
            // the first resume; each pause/resume adds one.
            assertEquals(resume, new RatePrefManager(controller.get()).getCurRateCount());
            // ShadowLog keeps every log of the test, so this is a running total of prompts matched
            // by tag and message prefix.
            long asks = ShadowLog.getLogsForTag("InAppReviewTag").stream()
                    .filter(log -> log.msg.startsWith("showInAppReview")).count();
            // Integer division: resumes 1 to 3 expect 0 prompts, 4 to 7 expect 1, and 8 expects 2.
            assertEquals(resume / 4, asks);
            controller.pause().resume();
        }
    }

    @Test
    public void notificationPermissionEnablesNotifications() {
        NotificationManagerCompat notifications = NotificationManagerCompat.from(RuntimeEnvironment.getApplication());
        MainActivity activity = TestApp.start();
        openMain(activity);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {NOTIFY}, request.requestedPermissions);
        // -1 is PackageManager.PERMISSION_DENIED, so no "calls" channel may be created.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        assertNull(notifications.getNotificationChannel("calls"));

        // A new start asks again, because the permission is still not granted.
        activity = TestApp.start();
        openMain(activity);
        request = shadowOf(activity).getLastRequestedPermission();
        // Granted on the application before the result arrives, so the third start finds it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFY);
        // 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        assertNotNull(notifications.getNotificationChannel("calls"));

        // Once granted, the next start enables notifications without asking.
        notifications.deleteNotificationChannel("calls");
        activity = TestApp.start();
        openMain(activity);
        // A fresh activity's shadow reports null when that activity made no permission request.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // The channel deleted above comes back, so the channel is created on start whenever the
        // permission is held.
        assertNotNull(notifications.getNotificationChannel("calls"));
    }
}
