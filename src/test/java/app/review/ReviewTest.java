/*
 * Checks that InAppReviewHelper counts every call and asks for a review only on each interval-th
 * one, and that RatePrefManager keeps its values in the default preferences file. Log lines under
 * "InAppReviewTag" show which branch each call took.
 */
package app.review;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;

import com.main.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    /**
     * JUnit makes a new test object for each test, so each test gets its own started activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static long reviewLogs(String start) {
        return ShadowLog.getLogsForTag("InAppReviewTag").stream().filter(l -> l.msg.startsWith(start)).count();
    }

    @Test
    public void reviewIsAskedEveryIntervalthCall() {
        InAppReviewHelper.instance.initReviewManager(activity);
        TestApp.idle();
        // No Play Store here: the request fails and is only logged.
        assertEquals(1, reviewLogs("initInAppReview: reviewErrorCode"));
        // With interval 3, calls 1 to 7 give counts 1 to 7; only 3 and 6 divide evenly, so two
        // calls go on and five stop.
        for (int i = 0; i < 7; i++) {
            InAppReviewHelper.maybeShowReview(activity, 3);
        }
        assertEquals("every call is counted", 7, new RatePrefManager(activity).getCurRateCount());
        assertEquals("calls 3 and 6 go on", 2, reviewLogs("showInAppReview"));
        assertEquals(5, reviewLogs("rateCount % interval != 0"));
    }

    @Test
    public void ratePrefsAreStoredInTheDefaultFile() {
        // Each step uses a new manager, so the values must come from the stored file and not from
        // one object's fields.
        new RatePrefManager(activity).setCurRateCount(5);
        new RatePrefManager(activity).setRated(true);
        assertEquals(5, new RatePrefManager(activity).getCurRateCount());
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
        assertEquals(5, prefs.getInt("curRateCount", 0));
        assertTrue(prefs.getBoolean("isRated", false));
    }
}
