/*
 * Runs the ad classes under Robolectric with an activity whose app is not debuggable, and judges
 * them by how often each passed action ran, kept in calls, and which ad events were logged under
 * ADMOB_TAG_. Assertions before TestApp.idle see only what happened synchronously, so where each
 * idle sits is part of what a test checks.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.main.TestApp;

import fa.NativeMediumProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The ad classes against the stand-in ad service: a blank unit id fails, any other loads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * One counter per action slot; count(i) hands out an action that adds one to calls[i], so each
     * assertion tells which action ran and how often.
     */
    private final int[] calls = new int[4];
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void releaseBuild() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Not debuggable, so the blank ids reach the stand-in instead of the sample units.
        activity.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
    }

    /**
     * A Kotlin () -> Unit reaches Java as Function0<Unit>, so the lambda must return
     * Unit.INSTANCE.
     */
    private Function0<Unit> count(int i) {
        return () -> {
            calls[i]++;
            return Unit.INSTANCE;
        };
    }

    /**
     * ShadowLog keeps every line of the test, so counts grow across all objects built in it; the
     * second half of the first test also sees the first half's failures.
     */
    private static long adLogs(String start) {
        return ShadowLog.getLogsForTag("ADMOB_TAG_").stream().filter(l -> l.msg.startsWith(start)).count();
    }

    @Test
    public void interstitialFallsThroughToDefaultAndRestartsAfterFullFailure() {
        // Three blank ids: each step of the chain fails in turn, three failure logs in all.
        MultipleInterstitialAd failing = new MultipleInterstitialAd(activity, true, "", "", "");
        TestApp.idle();
        assertEquals(3, adLogs("onAdFailedToLoad"));
        // With nothing loaded the action runs at once, and the show starts the chain over, so the
        // next idle logs three more failures for six.
        failing.showInterstitial(count(1));
        assertEquals("nothing to show: the action runs at once", 1, calls[1]);
        TestApp.idle();
        assertEquals("the show restarted the chain from max", 6, adLogs("onAdFailedToLoad"));

        MultipleInterstitialAd ad = new MultipleInterstitialAd(activity, true, "", "", "default");
        TestApp.idle();
        ad.showInterstitial(count(0));
        assertEquals("an ad is shown first", 0, calls[0]);
        TestApp.idle();
        assertEquals(1, calls[0]);
        assertEquals("reloaded after the dismissal", 2, adLogs("onAdLoaded"));
    }

    @Test
    public void interstitialShowsEachAdOnceAndFinishesWhenShowingFails() {
        MultipleInterstitialAd ad = new MultipleInterstitialAd(activity, true, "", "", "default");
        TestApp.idle();
        // A show right after the first ad closes, before the reload has answered.
        ad.showInterstitial(() -> {
            calls[0]++;
            ad.showInterstitial(count(1));
            return Unit.INSTANCE;
        });
        TestApp.idle();
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        assertEquals("the spent ad is not shown again", 0, adLogs("onAdFailedToShow"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2)); // the reloaded ad expires
        // The stale ad fails to show, the action still runs, and the failure starts a reload that
        // the following idle completes, so the next show has a fresh ad.
        ad.showInterstitial(count(2));
        TestApp.idle();
        assertEquals("the failed show still finishes", 1, calls[2]);
        assertEquals(1, adLogs("onAdFailedToShow"));
        ad.showInterstitial(count(3));
        TestApp.idle();
        assertEquals("and reloads: the fresh ad shows", 2, adLogs("onAdShowedFullScreenContent"));
        assertEquals(1, calls[3]);
    }

    @Test
    public void startInterstitialShowsItsAdOnceAndFinishesWhenShowingFails() {
        StartInterstitialAd ad = new StartInterstitialAd(activity, true, "", "medium", "default");
        TestApp.idle();
        // The first show displays the loaded ad; the second finds it spent and runs its action
        // without showing anything.
        ad.showInterstitial(count(0));
        TestApp.idle();
        ad.showInterstitial(count(1));
        TestApp.idle();
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        assertEquals("the spent ad is not shown again", 0, adLogs("multipestartinters onAdFailedToShow"));

        StartInterstitialAd expired = new StartInterstitialAd(activity, true, "max", "", "");
        TestApp.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        expired.showInterstitial(count(2));
        TestApp.idle();
        assertEquals("the failed show still finishes", 1, calls[2]);
        assertEquals(1, adLogs("multipestartinters onAdFailedToShow"));
    }

    @Test
    public void startInterstitialListenerHearsLoadAndDefaultFailure() {
        StartInterstitialAd loaded = new StartInterstitialAd(activity, true, "", "medium", "default")
                .setListener(() -> calls[0]++);
        StartInterstitialAd failed = new StartInterstitialAd(activity, true, "", "", "")
                .setListener(() -> calls[1]++);
        TestApp.idle();
        assertEquals(1, calls[0]);
        assertEquals("default failure still reports onAdLoaded", 1, calls[1]);
        loaded.showInterstitial(count(2));
        failed.showInterstitial(count(3));
        assertEquals(0, calls[2]);
        assertEquals("nothing loaded: the action runs at once", 1, calls[3]);
        // After this idle the loaded ad has closed and run its action, while calls[1] stays 1:
        // unlike MultipleInterstitialAd, a failed StartInterstitialAd does not reload when shown.
        TestApp.idle();
        assertEquals(1, calls[2]);
        assertEquals("no restart", 1, calls[1]);
    }

    @Test
    public void appOpenReportsDismissedOrFailed() {
        AppOpenAdLoader.AppOpenAdListener listener = new AppOpenAdLoader.AppOpenAdListener() {
            @Override public void onAdFailed() { events.add("failed"); }
            @Override public void onAdDismissed() { events.add("dismissed"); }
        };
        // Loads and shows without a showAd call: the first idle already yields dismissed.
        AppOpenAdLoader shown = new AppOpenAdLoader(activity, "", "", "default", listener);
        TestApp.idle();
        shown.showAd(); // the spent ad was dropped
        new AppOpenAdLoader(activity, "", "", "", listener);
        TestApp.idle();
        // With the flag back, the next all-blank loader loads a sample unit and ends in dismissed
        // rather than failed.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        new AppOpenAdLoader(activity, "", "", "", listener); // the sample unit loads
        TestApp.idle();
        assertEquals(List.of("dismissed", "failed", "failed", "dismissed"), events);
    }

    @Test
    public void bannerLoadsOnceOnLayoutAndReportsFailure() {
        LinearLayout container = new LinearLayout(activity);
        activity.setContentView(container);
        new AdMobBanner(activity, false, "", container, count(0));
        assertEquals(0, container.getChildCount());
        // An enabled banner adds its view at once but loads only on a global layout.
        new AdMobBanner(activity, true, "", container, count(1));
        assertEquals(1, container.getChildCount());
        // Two layouts, yet one load and one failure: the banner loads on the first layout only.
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        TestApp.idle();
        assertEquals("a disabled banner loads nothing", 0, calls[0]);
        assertEquals("one load, one failure", 1, calls[1]);
    }

    @Test
    public void consentEndsInAfterConsentOnce() {
        // It is not run synchronously; after the queued work it runs exactly once, even with a
        // second idle.
        ConsentManager.gatherConsent(activity, count(0));
        assertEquals(0, calls[0]);
        TestApp.idle();
        TestApp.idle();
        assertEquals(1, calls[0]);
    }

    @Test
    public void nativeMediumIsSharedAndCarriesTheLatestTag() {
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // The second call, from another activity with another tag, returns the same object and
        // gives it the tag second, so the one load log names that tag.
        NativeMediumAd first = NativeMediumProvider.getSecondActivityNativeMedium(activity, "first");
        assertSame(first, NativeMediumProvider.getSecondActivityNativeMedium(other, "second"));
        TestApp.idle();
        assertEquals(1, adLogs("native medium second --- onAdLoaded"));
    }

    @Test
    public void trackerForwardsItsOwnActivitysEventsAndDestroyOnce() {
        // Set up before the callbacks are registered, so its create and first resume are never
        // forwarded.
        ActivityController<Activity> tracked = Robolectric.buildActivity(Activity.class).setup();
        AdActivityTracker tracker = new AdActivityTracker(tracked.get()) {
            @Override public void onDestroy() { events.add("destroy"); }
            @Override public void onPause() { events.add("pause"); }
            @Override public void onResume(Activity resumed) { events.add("resume"); }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(tracker.createLifecycleCallbacks());
        // Other activities, of its class too, are not forwarded.
        Robolectric.buildActivity(ComponentActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        tracked.pause().resume().pause().stop().destroy();
        assertEquals(List.of("pause", "resume", "pause", "destroy"), events);
    }
}
