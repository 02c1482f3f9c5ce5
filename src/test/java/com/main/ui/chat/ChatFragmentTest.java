/*
 * Opens a chat by tapping the second contact of the call list. The tests check the contact's name
 * and picture, that each sent message is followed by a canned reply in a fixed cycle, and that the
 * call buttons, Back and the chat's own back button lead where they should.
 */
package com.main.ui.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.main.MainActivity;
import com.main.R;
import com.main.TestApp;
import com.main.model.ContactModel;
import com.main.ui.contactlist.ContactListFragment;
import com.main.ui.videocall.VideoCallFragment;
import com.main.ui.voicecall.VoiceCallFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The chat's contact, its canned replies, and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    private MainActivity activity;

    @Before
    public void openChat() {
        // Every media source gets a 1000 ms duration and no preparation delay, so the sounds the
        // screens play can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = TestApp.start(TestApp.launcher().putExtra("static_menu_key", R.drawable.ic_chat)).get();
        ((RecyclerView) activity.findViewById(R.id.contact_recycler)).getChildAt(1).performClick();
        assertTrue(TestApp.current(activity) instanceof ChatFragment);
    }

    private static String row(RecyclerView chat, int position) {
        // The row's text is read from its view holder, so the position must be laid out on screen.
        View row = chat.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.messageText)).getText().toString();
    }

    @Test
    public void showsContactAndRepliesInOrder() {
        assertEquals("A Rivera", ((TextView) activity.findViewById(R.id.chat_contact_name)).getText());
        ImageView picture = activity.findViewById(R.id.contact_image);
        assertEquals(R.drawable.contact_avatar_2, shadowOf(picture.getDrawable()).getCreatedFromResId());
        EditText input = activity.findViewById(R.id.message_input);
        RecyclerView chat = activity.findViewById(R.id.chat_recycler);
        // The loop switches between the send button (even i) and the Enter key (odd i), so both
        // ways to send are covered.
        for (int i = 0; i < 24; i++) {
            input.setText("message " + i);
            if (i % 2 == 0) {
                activity.findViewById(R.id.send_button).performClick();
            } else {
                input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                // Both key events are sent, down and up, as a real key press would be.
                input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            }
            TestApp.idle();
            assertEquals("", input.getText().toString());
            // Each message adds two rows, the message and its reply, so after message i there are
            // 2i + 2 rows.
            assertEquals(2 * i + 2, chat.getAdapter().getItemCount());
            assertEquals("message " + i, row(chat, 2 * i));
            // Replies cycle through 23 strings: i = 22 gets chat_reply_23 and i = 23 wraps to
            // chat_reply_1.
            int reply = activity.getResources().getIdentifier("chat_reply_" + (i % 23 + 1), "string", "com.main");
            assertEquals(activity.getString(reply), row(chat, 2 * i + 1));
        }
    }

    @Test
    public void buttonsLeaveTheChat() throws Exception {
        // Granted first so the video call screen can open the camera without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        int[] buttons = {R.id.video_call_button, R.id.voice_call_button};
        Class<?>[] screens = {VideoCallFragment.class, VoiceCallFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertTrue(screens[i].isInstance(TestApp.current(activity)));
            ContactModel contact = TestApp.current(activity).requireArguments().getParcelable("contactModel");
            assertEquals("A Rivera", contact.getName());
            // Back from either call screen returns to the chat, so the loop can press the next
            // button.
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(TestApp.current(activity) instanceof ChatFragment);
        }
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(TestApp.current(activity) instanceof ContactListFragment);
        // The video call started CameraX, so it is shut down for the next test.
        TestApp.shutDownCamera();
    }
}
