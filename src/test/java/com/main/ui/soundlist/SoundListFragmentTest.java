/*
 * Robolectric tests for the sound lists. Before each test, the setup opens settings and makes
 * every MediaPlayer report a 1000 ms source. It also records every player created into players, in
 * creation order. open clicks a settings category and checks the list. tap clicks a row and checks
 * that the newest player is playing. The tests then either save with the menu, which must store
 * the sound for that list's call type only, or back out, which stores nothing. Both ways must
 * release the player.
 */
package com.main.ui.soundlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.main.MainActivity;
import com.main.R;
import com.main.TestApp;
import com.main.ui.settings.SettingsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.media.MediaHelper;
import audio.RingtoneProvider;

/** The sound lists, a tap that sounds and selects, Save for the type, and leaving. */
@RunWith(RobolectricTestRunner.class)
public class SoundListFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the create listener in creation order, so index 0 is the first player the test's
     * taps created.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Set in openSettings and shared by open and tap, so those helpers need the setup to have run.
     */
    private MainActivity activity;

    @Before
    public void openSettings() {
        // MediaInfo(1000, 0) gives every data source a 1000 ms duration and no preparation delay,
        // so any sound can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        activity = TestApp.start();
        activity.findViewById(R.id.navigate_button).performClick();
        TestApp.idle();
        ((RecyclerView) activity.findViewById(R.id.call_list)).getChildAt(3).performClick();
        TestApp.idle();
    }

    /** Opens a category's sound list, checks its length and first title. */
    private RecyclerView open(int category, int count, String first) {
        activity.findViewById(category).performClick();
        assertTrue(TestApp.current(activity) instanceof SoundListFragment);
        RecyclerView list = activity.findViewById(R.id.sound_list);
        // The video and voice lists have 11 items and the chat list has 17.
        assertEquals(count, list.getAdapter().getItemCount());
        assertEquals(first, ((TextView) list.getChildAt(0).findViewById(R.id.soundTitle)).getText());
        return list;
    }

    /** Taps a row: its sound plays. */
    private void tap(RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        TestApp.idle();
        // Only the newest player is checked, so a row's sound is expected to be on the last player
        // created.
        assertTrue(players.get(players.size() - 1).isPlaying());
    }

    private static boolean checked(RecyclerView list, int row) {
        // A row counts as selected only while its soundSelected marker is VISIBLE.
        return list.getChildAt(row).findViewById(R.id.soundSelected).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tapSoundsAndSaveStoresForTheType() {
        // Primary index 1 is stored first, so row 1 must open preselected.
        new RingtoneProvider(app).setVideoSound(MediaHelper.getPrimaryItems().get(1));
        RecyclerView list = open(R.id.video_button, 11, "Classic ring");
        assertTrue(checked(list, 1));
        tap(list, 2);
        // Selection moves to the tapped row and leaves the stored one.
        assertTrue(checked(list, 2) && !checked(list, 1));
        MediaPlayer played = players.get(0);
        // Resources are numbered from 1 while rows count from 0: row 2 plays primary_sound_3.
        assertEquals(R.raw.primary_sound_3, shadowOf(played).getSourceResId());
        shadowOf(activity).clickMenuItem(R.id.menuSave);
        TestApp.idle();
        // Snackbar text is found through the Material library's id.
        assertEquals("Saved", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText());
        assertTrue(TestApp.current(activity) instanceof SettingsFragment);
        // END means the player was released when Save left the list.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(played).getState());
        // Save stores the selected row (primary index 2), not the earlier stored row 1.
        assertEquals(MediaHelper.getPrimaryItems().get(2), new RingtoneProvider(app).getVideoSound());
        // Saving from the video list leaves the voice sound unset.
        assertNull(new RingtoneProvider(app).getVoiceSound());
        // "Morning chime" is primary item 2's title, shown on settings as soon as it returns.
        assertEquals("Morning chime", ((TextView) activity.findViewById(R.id.video_title)).getText());
    }

    @Test
    public void chatSoundsThroughRingtoneAndBackSavesNothing() {
        ((AudioManager) app.getSystemService(AudioManager.class)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // The ring stream volume is set to 5 first, then chat row 3 is tapped.
        tap(open(R.id.chat_button, 17, "Pop"), 3);
        // Chat sounds are set by android.resource URI rather than by resource id; row 3 gives
        // secondary_sound_4.
        assertEquals("android.resource://com.main/" + R.raw.secondary_sound_4,
                String.valueOf(shadowOf(players.get(0)).getSourceUri()));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The voice list shows the same 11 primary sounds as video.
        tap(open(R.id.voice_button, 11, "Classic ring"), 0);
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestApp.idle();
        // players.get(1) is the voice row's player, released after back and idle.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        RingtoneProvider prefs = new RingtoneProvider(app);
        // Backing out saves nothing for either type, even after a tap selected a row.
        assertNull(prefs.getChatSound());
        assertNull(prefs.getVoiceSound());
    }
}
