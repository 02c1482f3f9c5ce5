/*
 * Taps rows of the call list opened from each launcher icon. The tests check which screen a tap
 * leads to and that the tapped contact is passed on. The first tap waits on the call list until
 * the interstitial is dismissed on the main looper; later taps navigate at once. Leaving the list
 * before that pending navigation runs opens nothing.
 */
package com.main.ui.contactlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.main.MainActivity;
import com.main.R;
import com.main.TestApp;
import com.main.model.ContactModel;
import com.main.ui.chat.ChatFragment;
import com.main.ui.videocall.VideoCallFragment;
import com.main.ui.voicecall.VoiceCallFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The call list's contacts and where a tap leads for each call type. */
@RunWith(RobolectricTestRunner.class)
public class ContactListFragmentTest {
    @Before
    public void setUp() {
        // Media and camera are set up before any screen starts, because video and voice calls need
        // them.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
    }

    /** Taps a row of the call list the launcher icon opens; returns the screen it leads to. */
    private static Fragment tap(MainActivity activity, int row, Class<?> expected, int waitingAt) {
        RecyclerView list = activity.findViewById(R.id.contact_recycler);
        // The list always holds ten contacts.
        assertEquals(10, list.getAdapter().getItemCount());
        // The name is read before the tap, to match it against the contact passed to the new
        // screen.
        CharSequence name = ((TextView) list.getChildAt(row).findViewById(R.id.contact_name)).getText();
        list.getChildAt(row).performClick();
        // Read before idling: waitingAt is the call list when navigation still waits for the
        // interstitial, and the target when it has already happened.
        assertEquals(waitingAt, TestApp.nav(activity).getCurrentDestination().getId());
        // current() idles, which lets any pending navigation run.
        Fragment screen = TestApp.current(activity);
        assertTrue(expected.isInstance(screen));
        assertEquals(name, screen.requireArguments().<ContactModel>getParcelable("contactModel").getName());
        return screen;
    }

    private static MainActivity start(int icon) {
        return TestApp.start(TestApp.launcher().putExtra("static_menu_key", icon)).get();
    }

    @Test
    public void firstTapWaitsThenOpensTheScreenOfTheType() throws Exception {
        tap(start(R.drawable.ic_chat), 1, ChatFragment.class, R.id.call_fragment);
        tap(start(R.drawable.ic_video), 2, VideoCallFragment.class, R.id.call_fragment);
        tap(start(R.drawable.ic_voice), 0, VoiceCallFragment.class, R.id.call_fragment);
        // The video tap started CameraX, so it is shut down here.
        TestApp.shutDownCamera();
    }

    @Test
    public void laterTapsNavigateAtOnce() {
        MainActivity activity = start(R.drawable.ic_chat);
        tap(activity, 0, ChatFragment.class, R.id.call_fragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Idling lets the return to the list finish before the next tap.
        TestApp.idle();
        // The second tap goes straight to the chat, because the current destination is already the
        // chat before any idle.
        tap(activity, 2, ChatFragment.class, R.id.chat_fragment);
    }

    @Test
    public void leavingBeforeTheInterstitialClosesOpensNothing() {
        MainActivity activity = start(R.drawable.ic_chat);
        ((RecyclerView) activity.findViewById(R.id.contact_recycler)).getChildAt(0).performClick();
        // Back goes to home before the looper runs the pending navigation, so the chat never
        // opens.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(TestApp.current(activity) instanceof ChatFragment);
        assertEquals(R.id.home_fragment, TestApp.nav(activity).getCurrentDestination().getId());
    }
}
