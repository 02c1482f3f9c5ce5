/*
 * A Robolectric test that starts MainActivity with the ic_voice drawable id under
 * "static_menu_key" and taps the third contact, which must open VoiceCallFragment. With no voice
 * sound stored it expects the first primary sound to ring and loop. Answering stops the ring and
 * shows "Connected". Ending returns to the contact list and releases the ring player. The player
 * list is local, filled by the ShadowMediaPlayer create listener registered before the activity
 * starts.
 */
package com.main.ui.voicecall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.main.MainActivity;
import com.main.R;
import com.main.TestApp;
import com.main.ui.contactlist.ContactListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.media.MediaHelper;

/** The voice call the call list's VOICE leads to (the chat's voice button: ChatFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallFragmentTest {
    @Test
    public void ringsAnswersAndEnds() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Registered before the activity starts, so the ring player is captured as the first one
        // created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainActivity activity = TestApp.start(TestApp.launcher().putExtra("static_menu_key", R.drawable.ic_voice)).get();
        ((RecyclerView) activity.findViewById(R.id.contact_recycler)).getChildAt(2).performClick();
        assertTrue(TestApp.current(activity) instanceof VoiceCallFragment);
        // The ring player is created by the contact tap, with no idle needed.
        MediaPlayer ringing = players.get(0);
        assertTrue(ringing.isPlaying() && ringing.isLooping());
        // No voice sound stored: the first call sound rings.
        assertEquals(MediaHelper.getPrimaryItems().get(0).getUri(), shadowOf(ringing).getSourceResId());
        assertEquals("Alex R", ((TextView) activity.findViewById(R.id.nameText)).getText());
        ImageView picture = activity.findViewById(R.id.callImage);
        // Row 2 shows contact_avatar_3, since the avatar resources are numbered from 1.
        assertEquals(R.drawable.contact_avatar_3, shadowOf(picture.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.startCallButton).performClick();
        // Answering stops the ring and swaps the answer buttons for the end button.
        assertFalse(ringing.isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.buttonsLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.endCallLayout).getVisibility());
        assertEquals("Connected", ((TextView) activity.findViewById(R.id.statusText)).getText());

        activity.findViewById(R.id.endCallButton).performClick();
        // The voice call returns to the contact list right after the click, with no interstitial
        // wait as the video call's first end has.
        assertTrue(TestApp.current(activity) instanceof ContactListFragment);
        assertEquals("the ringtone player is released", ShadowMediaPlayer.State.END, shadowOf(ringing).getState());
    }
}
