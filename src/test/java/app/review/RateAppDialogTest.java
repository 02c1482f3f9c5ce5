/*
 * Drives RateAppDialog through the real home menu of a started MainActivity. The tests check each
 * outcome against the "isRated" flag in the default preferences file, the latest toast, the
 * activities started and whether the fragment tagged "RATE_TAG" still exists. A low or zero rating
 * stays on the first part of the dialog. Four or five stars switch to a second part whose Rate
 * button opens the store.
 */
package app.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.main.MainActivity;
import com.main.R;
import com.main.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The home menu's Rate opens RateAppDialog; its three outcomes. */
@RunWith(RobolectricTestRunner.class)
public class RateAppDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    /** Opens the dialog from the home menu and gives it the stars (arrow keys on the bar). */
    private View rate(int stars) {
        // Each call starts a fresh activity, so a test can rate several times; activity is
        // replaced each time, which is why dialog() always looks in the newest one.
        activity = TestApp.start();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menuRateApp));
        TestApp.idle();
        View root = dialog().requireView();
        for (int i = 0; i < stars; i++) {
            // Each right-arrow key on the focused bar adds one star, so stars presses give that
            // many stars; zero presses leave the rating at 0.
            root.findViewById(R.id.ratingBar).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        // Idling after the click lets the dismissal and any toast posted to the main looper run
        // before the asserts.
        root.findViewById(R.id.btnSubmit).performClick();
        TestApp.idle();
        return root;
    }

    private RateAppDialog dialog() {
        return (RateAppDialog) activity.getSupportFragmentManager().findFragmentByTag("RATE_TAG");
    }

    private boolean rated() {
        // The file name is the package name plus "_preferences", read in private mode (0), which
        // is the default preferences file the dialog writes to.
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getBoolean("isRated", false);
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        TestApp.idle();
    }

    @Test
    public void noStarsDoNothingAndLowRatingThanks() {
        // With no stars, Submit shows no toast, keeps the dialog open and does not mark the app
        // rated.
        View root = rate(0);
        assertTrue(dialog().getDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(rated());

        root = rate(3);
        assertEquals("Thanks for rating!", ShadowToast.getTextOfLatestToast());
        assertTrue(rated());
        assertNull(dialog());
        // root still refers to the dismissed dialog's views; with three stars the second part
        // never became visible.
        assertEquals(View.GONE, root.findViewById(R.id.rateLayoutPart2).getVisibility());
    }

    @Test
    public void highRatingOpensTheStoreAppOrItsWebPage() {
        View root = rate(4);
        // Four stars hide the first part and show the second, but nothing is stored until Rate is
        // pressed.
        assertEquals(View.GONE, root.findViewById(R.id.rateLayoutPart1).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rateLayoutPart2).getVisibility());
        assertFalse(rated());
        click(root, R.id.btnRate);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(rated());
        assertNull(dialog());

        // No store app: the web listing opens instead.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().clear().commit();
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web listing resolves to an activity; with checkActivities(true), starting an
        // intent nobody handles throws, so the store intent fails and the dialog falls back to the
        // web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        root = rate(5);
        click(root, R.id.btnRate);
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(rated());
    }

    @Test
    public void dialogIsRestoredWhenTheActivityIsRecreated() {
        // The controller is kept because recreate() needs it; it builds a new activity whose
        // fragment manager restores the dialog.
        ActivityController<MainActivity> controller = TestApp.start(TestApp.launcher());
        activity = controller.get();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menuRateApp));
        TestApp.idle();
        activity = controller.recreate().get();
        TestApp.idle();
        assertTrue(dialog().getDialog().isShowing());
        click(dialog().requireView(), R.id.btnCancel);
        assertNull(dialog());
    }

    @Test
    public void cancelAndNoThanksCloseWithoutRating() {
        View root = rate(0);
        // Back leaves it open: only its buttons close it.
        dialog().getDialog().onBackPressed();
        assertTrue(dialog().getDialog().isShowing());
        click(root, R.id.btnCancel);
        assertNull(dialog());

        root = rate(5);
        click(root, R.id.btnNoThanks);
        assertNull(dialog());
        // No Thanks starts no activity, unlike Rate.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(rated());
    }
}
