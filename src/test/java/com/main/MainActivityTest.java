/*
 * Starts MainActivity as the launcher does, with or without the "static_menu_key" extra. The tests
 * check which navigation destination is current, the visibility of the toolbar, banner and native
 * ad slots, and the log lines the start writes. Back and Up are driven through the dispatcher and
 * the toolbar. The destination listener is also called directly with hand-made argument bundles to
 * check its flag rules apart from the navigation graph.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.main.ui.chat.ChatFragment;
import com.main.ui.contactlist.ContactListFragment;
import com.main.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The start, the launcher extra, Back and Up, the destination flags. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static long logs(String tag, String text) {
        // Counts messages that contain the text anywhere, so a tag's longer log lines still match.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    private static MainActivity startWithKey(int key) {
        // The extra carries a drawable id; the activity uses it to choose the first screen.
        return TestApp.start(TestApp.launcher().putExtra("static_menu_key", key)).get();
    }

    private static int visibility(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void startShowsHomeAndLoadsAdsAndReview() {
        MainActivity activity = TestApp.start();
        assertTrue(TestApp.current(activity) instanceof HomeFragment);
        assertEquals(View.VISIBLE, visibility(activity, R.id.toolbar));
        assertEquals("Pretend Calls", activity.getSupportActionBar().getTitle());
        // The "FA" tag holds the analytics log lines; exactly one start event is expected.
        assertEquals(1, logs("FA", "name=jdoe_18_main_activity_started"));
        assertEquals(1, logs("InAppReviewTag", "initInAppReview"));
        assertEquals(1, logs("ADMOB_TAG_", "onAdLoaded: loadIntersAd"));
        // One banner in the activity's slot, loaded once on layout (the primary unit answers).
        ViewGroup banner = activity.findViewById(R.id.my_layout_banner);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(1, logs("ADMOB_TAG_", "banner --- onAdLoaded"));
        // AdHelper and the ad policy (enabled by default) exist: resuming ads shows the banner slot.
        activity.resumeAds();
        assertEquals(View.VISIBLE, visibility(activity, R.id.my_layout_banner_container));
        activity.pauseAds();
        assertEquals(View.GONE, visibility(activity, R.id.my_layout_banner_container));
    }

    @Test
    public void launcherExtraOpensCallListForItsType() {
        // Each icon maps to a call type, passed as "callEnumName" to the call list; i = 1 pairs
        // the video icon with "VIDEO".
        int[] keys = {R.drawable.ic_chat, R.drawable.ic_video, R.drawable.ic_voice};
        String[] types = {"CHAT", "VIDEO", "VOICE"};
        for (int i = 0; i < keys.length; i++) {
            MainActivity activity = startWithKey(keys[i]);
            assertTrue(TestApp.current(activity) instanceof ContactListFragment);
            assertEquals(types[i], TestApp.current(activity).requireArguments().getString("callEnumName"));
        }
        // An unknown key (-1) or an icon with no call type both leave the app on home.
        for (int key : new int[] {-1, R.drawable.ic_settings}) {
            assertTrue(TestApp.current(startWithKey(key)) instanceof HomeFragment);
        }
    }

    @Test
    public void backOnHomeAsksToExit() {
        MainActivity activity = TestApp.start();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to leave the app?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button only closes the dialog; the activity stays on home.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(TestApp.current(activity) instanceof HomeFragment);

        activity.getOnBackPressedDispatcher().onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAndUpGoUpOneLevelAndUpOnHomeFinishes() {
        MainActivity activity = startWithKey(R.drawable.ic_chat);
        // Back on the call list goes to home directly, with no exit dialog.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(TestApp.current(activity) instanceof HomeFragment);
        assertFalse(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        activity = startWithKey(R.drawable.ic_voice);
        // The toolbar's Up arrow.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(TestApp.current(activity) instanceof HomeFragment);
        assertFalse(activity.isFinishing());
        // Up on home has nowhere to go, so the activity finishes.
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destinationFlagsShowAndHideTheBars() {
        MainActivity activity = TestApp.start();
        assertEquals(View.VISIBLE, visibility(activity, R.id.toolbar));
        // Home hides both ad slots while showing the toolbar.
        assertEquals(View.GONE, visibility(activity, R.id.my_layout_banner_container));
        assertEquals(View.GONE, visibility(activity, R.id.layout_native_large_container));

        activity = startWithKey(R.drawable.ic_chat);
        assertEquals(View.VISIBLE, visibility(activity, R.id.toolbar));
        assertEquals(View.VISIBLE, visibility(activity, R.id.my_layout_banner_container));
        // A contact tap (after the interstitial) opens the chat, which hides the toolbar.
        RecyclerView contacts = activity.findViewById(R.id.contact_recycler);
        // Only laid-out rows exist as children, and row 0 is the first contact.
        contacts.getChildAt(0).performClick();
        assertTrue(TestApp.current(activity) instanceof ChatFragment);
        assertEquals(View.GONE, visibility(activity, R.id.toolbar));
        assertEquals(View.VISIBLE, visibility(activity, R.id.my_layout_banner_container));

        // The listener's own rules: no arguments keep the toolbar only; a flag shows its slot.
        Bundle flags = new Bundle();
        flags.putBoolean("showNative", true);
        // Keys missing from the bundle count as false, so only the native slot shows and the
        // toolbar and banner hide.
        activity.onDestinationChanged(TestApp.nav(activity), TestApp.nav(activity).getCurrentDestination(), flags);
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_native_large_container));
        assertEquals(View.GONE, visibility(activity, R.id.toolbar));
        assertEquals(View.GONE, visibility(activity, R.id.my_layout_banner_container));
        activity.onDestinationChanged(TestApp.nav(activity), TestApp.nav(activity).getCurrentDestination(), null);
        assertEquals(View.VISIBLE, visibility(activity, R.id.toolbar));
        assertEquals(View.GONE, visibility(activity, R.id.layout_native_large_container));
    }
}
