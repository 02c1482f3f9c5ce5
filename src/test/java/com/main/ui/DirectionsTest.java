/*
 * Checks the generated navigation actions against the app's real graph: each action's target from
 * its source node, its three display flags and its other arguments. It also checks that the
 * contact survives a parcel round trip and that two actions built alike are equal, hash alike and
 * print their last flag.
 */
package com.main.ui;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;

import com.main.R;
import com.main.TestApp;
import com.main.model.ContactModel;
import com.main.ui.chat.ChatFragmentDirections;
import com.main.ui.contactlist.ContactListFragmentDirections;
import com.main.ui.home.HomeFragmentDirections;
import com.main.ui.main.MainFragmentDirections;
import com.main.ui.settings.SettingsFragmentDirections;

import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectionsTest {
    /**
     * Set only by the first test; check() reads it, and the second test does not call check().
     */
    private NavGraph graph;

    /** The action leads from `from` to `to` in the app's graph; flags are toolbar, native, banner. */
    private Bundle check(NavDirections directions, int from, int to, boolean... flags) {
        // The action is looked up on its source node, so an action defined on a different node
        // would fail here.
        assertEquals(to, graph.findNode(from).getAction(directions.getActionId()).getDestinationId());
        Bundle args = directions.getArguments();
        // The default is the opposite of the expected value, so a missing key fails; for example,
        // expecting true with no "showToolbar" key returns false.
        assertEquals(flags[0], args.getBoolean("showToolbar", !flags[0]));
        assertEquals(flags[1], args.getBoolean("showNative", !flags[1]));
        assertEquals(flags[2], args.getBoolean("showBanner", !flags[2]));
        return args;
    }

    @Test
    public void actionsCarryTheirArgumentsAndDefaults() {
        graph = TestApp.nav(TestApp.start()).getGraph();
        ContactModel contact = new ContactModel("Alex", "+1", R.drawable.contact_avatar_1);
        // Home to main shows only the toolbar.
        check(HomeFragmentDirections.toMainFragment(), R.id.home_fragment, R.id.main_fragment, true, false, false);
        assertEquals("VOICE", check(MainFragmentDirections.actionMainFragmentToContactListFragment("VOICE"),
                R.id.main_fragment, R.id.call_fragment, true, false, true).getString("callEnumName"));
        assertEquals("CHAT", check(SettingsFragmentDirections.actionSettingsFragmentToSoundListFragment("CHAT"),
                R.id.settings_fragment, R.id.sound_list_fragment, true, false, false).getString("callEnumName"));
        NavDirections[] fromList = {ContactListFragmentDirections.toChatFragment(contact),
                ContactListFragmentDirections.toVoiceCallFragment(contact),
                ContactListFragmentDirections.toVideoCallFragment(contact)};
        int[] targets = {R.id.chat_fragment, R.id.voice_call_fragment, R.id.video_call_fragment};
        // All three list actions hide the toolbar and show the banner.
        for (int i = 0; i < 3; i++) {
            // assertSame holds because the bundle still holds the object it was given; it has not
            // been parceled yet.
            assertSame(contact, check(fromList[i], R.id.call_fragment, targets[i], false, false, true)
                    .getParcelable("contactModel"));
        }
        assertSame(contact, check(ChatFragmentDirections.toVoiceCallAction(contact),
                R.id.chat_fragment, R.id.voice_call_fragment, false, false, true).getParcelable("contactModel"));
        Bundle toVideo = check(ChatFragmentDirections.toVideoCallAction(contact),
                R.id.chat_fragment, R.id.video_call_fragment, false, false, true);

        // ContactModel parcels: the bundle survives being written out and read back.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(toVideo);
        parcel.setDataPosition(0);
        // The class loader lets the bundle find ContactModel when it reads the parcel back.
        Bundle read = parcel.readBundle(ContactModel.class.getClassLoader());
        parcel.recycle();
        // After the round trip the contact is a new object, so equality and not identity is
        // checked.
        assertEquals(contact, read.getParcelable("contactModel", ContactModel.class));
        assertTrue("read in step", read.getBoolean("showBanner"));
    }

    @Test
    public void actionsCompareHashAndPrintWithTheirDefaults() {
        ContactModel contact = new ContactModel("Alex", "+1", R.drawable.contact_avatar_1);
        List<Supplier<NavDirections>> actions = List.of(HomeFragmentDirections::toMainFragment,
                () -> MainFragmentDirections.actionMainFragmentToContactListFragment("VOICE"),
                () -> SettingsFragmentDirections.actionSettingsFragmentToSoundListFragment("CHAT"),
                () -> ContactListFragmentDirections.toChatFragment(contact),
                () -> ContactListFragmentDirections.toVoiceCallFragment(contact),
                () -> ContactListFragmentDirections.toVideoCallFragment(contact),
                () -> ChatFragmentDirections.toVoiceCallAction(contact),
                () -> ChatFragmentDirections.toVideoCallAction(contact));
        for (Supplier<NavDirections> action : actions) {
            NavDirections one = action.get();
            // Each supplier builds a new action, so equality and hashCode must come from the
            // arguments and not from identity.
            NavDirections two = action.get();
            assertEquals(one, two);
            assertEquals(one.hashCode(), two.hashCode());
            // With showBanner true, the string must end with ", showBanner=true}", so that flag is
            // printed last.
            assertTrue(one.toString(), one.toString().endsWith(", showBanner=" + one.getArguments().getBoolean("showBanner") + "}"));
        }
    }
}
