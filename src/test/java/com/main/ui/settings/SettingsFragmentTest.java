/*
 * Robolectric tests that reach SettingsFragment through the main screen's fourth row, using
 * openSettings. The first test stores values in RingtoneProvider before the screen opens and
 * expects them shown. It then expects every switch tap to be written back at once. The second test
 * expects each category button to open SoundListFragment with its call type. Only the first button
 * tap waits on an interstitial, and backing out before it closes opens nothing.
 */
package com.main.ui.settings;

import static org.junit.Assert.*;

import android.app.Application;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.main.MainActivity;
import com.main.R;
import com.main.TestApp;
import com.main.ui.main.MainFragment;
import com.main.ui.soundlist.SoundListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.MediaHelper;
import audio.RingtoneProvider;

/** The settings screen's switch, stored sound titles and sound list entries. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Used to build fresh RingtoneProvider objects, so assertions read what was stored rather than
     * state kept in one object.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static MainActivity openSettings() {
        MainActivity activity = TestApp.start();
        activity.findViewById(R.id.navigate_button).performClick();
        // Lets pending work run before row 3 of the call list is clicked.
        TestApp.idle();
        ((RecyclerView) activity.findViewById(R.id.call_list)).getChildAt(3).performClick();
        assertTrue(TestApp.current(activity) instanceof SettingsFragment);
        return activity;
    }

    private static CharSequence text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    @Test
    public void showsStoredSwitchAndTitles() {
        RingtoneProvider prefs = new RingtoneProvider(app);
        // Stored before the activity starts, so the screen must show these values on its first
        // display.
        prefs.setEnabled(false);
        // Index 16 is the last of the 17 secondary items (the chat list's length), titled "Note".
        prefs.setChatSound(MediaHelper.getSecondaryItems().get(16));
        prefs.setVoiceSound(MediaHelper.getPrimaryItems().get(1));
        MainActivity activity = openSettings();
        CompoundButton soundSwitch = activity.findViewById(R.id.sound_switch);
        assertFalse(soundSwitch.isChecked());
        assertEquals("Note", text(activity, R.id.chat_title));
        // No video sound is stored, so the title is empty text rather than a default sound's
        // title.
        assertEquals("", text(activity, R.id.video_title));
        assertEquals("Soft bell", text(activity, R.id.voice_title));
        soundSwitch.performClick();
        // A new provider sees the tap's value, so each tap stores immediately without any save
        // step.
        assertTrue(new RingtoneProvider(app).getEnabled());
        soundSwitch.performClick();
        assertFalse(new RingtoneProvider(app).getEnabled());
    }

    @Test
    public void categoryOpensItsSoundList() {
        MainActivity activity = openSettings();
        // Video comes first on purpose, so the interstitial wait falls on the video button.
        int[] buttons = {R.id.video_button, R.id.chat_button, R.id.voice_button};
        String[] types = {"VIDEO", "CHAT", "VOICE"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Only the first tap waits for the interstitial.
            int expected = i == 0 ? R.id.settings_fragment : R.id.sound_list_fragment;
            // On the first tap the navigation destination still reads settings_fragment while the
            // current fragment is already a SoundListFragment.
            assertEquals(expected, TestApp.nav(activity).getCurrentDestination().getId());
            assertTrue(TestApp.current(activity) instanceof SoundListFragment);
            // The category's enum name travels to SoundListFragment under "callEnumName".
            assertEquals(types[i], TestApp.current(activity).requireArguments().getString("callEnumName"));
            // Back goes to settings at once with no idle, and the next button is clicked from
            // there.
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(TestApp.current(activity) instanceof SettingsFragment);
        }

        // Leaving before the interstitial closes: no sound list opens.
        activity = openSettings();
        // This is the new activity's first tap, so it is the one that waits on the interstitial.
        activity.findViewById(R.id.chat_button).performClick();
        // Back pops settings itself, since the sound list has not opened yet.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(TestApp.current(activity) instanceof MainFragment);
        // The destination is main_fragment, so the delayed open never ran after leaving.
        assertEquals(R.id.main_fragment, TestApp.nav(activity).getCurrentDestination().getId());
    }
}
