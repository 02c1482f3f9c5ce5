/*
 * Runs a one-contact chat screen in which every sent message is answered at once by the next
 * string from a fixed list of canned replies. onViewCreated reads the contact from the fragment
 * arguments, shows its name and image, wires the input, the send and back buttons and the two call
 * buttons, and then fills the reply list. sendMessage appends the user's text and one reply to the
 * shared message list and pushes that list to the adapter. The call buttons leave through the
 * actions built by ChatFragmentDirections; the video one navigates only from inside a
 * camera-permission callback.
 */
package com.main.ui.chat;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.main.model.ContactModel;

import de.hdodenhof.circleimageview.CircleImageView;

import fa.Layouts;
import fa.ResourceIds;
import fa.StringResources;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import data.ChatMessage;

import java.util.ArrayList;
import java.util.List;

import chatargs.ChatFragmentArgs;

import app.media.CameraHelper;

import adapters.ChatAdapter;

public class ChatFragment extends Fragment
{
    /**
     * Renders the conversation; built in onViewCreated with the contact's image resource.
     */
    private ChatAdapter chatAdapter;

    /**
     * The whole conversation in send order, each user message followed by its reply; the same list
     * is handed to the adapter after every send.
     */
    private List<ChatMessage> messages;

    private RecyclerView recyclerView;

    private EditText messageInput;

    private LinearLayoutManager layoutManager;

    /**
     * Reply texts, filled by loadReplies in onViewCreated; sendMessage reads them by replyIndex,
     * so the list must be non-empty before the first send.
     */
    private final ArrayList<String> replies = new ArrayList<>();

    /**
     * Position of the next reply to give, kept between 0 and replies.size() - 1.
     */
    private int replyIndex = 0;

    /**
     * Appends the 23 reply strings in resource order, which is the order they are answered in.
     */
    private void loadReplies()
    {
        this.replies.add(getString(StringResources.chat_reply_1));
        this.replies.add(getString(StringResources.chat_reply_2));
        this.replies.add(getString(StringResources.chat_reply_3));
        this.replies.add(getString(StringResources.chat_reply_4));
        this.replies.add(getString(StringResources.chat_reply_5));
        this.replies.add(getString(StringResources.chat_reply_6));
        this.replies.add(getString(StringResources.chat_reply_7));
        this.replies.add(getString(StringResources.chat_reply_8));
        this.replies.add(getString(StringResources.chat_reply_9));
        this.replies.add(getString(StringResources.chat_reply_10));
        this.replies.add(getString(StringResources.chat_reply_11));
        this.replies.add(getString(StringResources.chat_reply_12));
        this.replies.add(getString(StringResources.chat_reply_13));
        this.replies.add(getString(StringResources.chat_reply_14));
        this.replies.add(getString(StringResources.chat_reply_15));
        this.replies.add(getString(StringResources.chat_reply_16));
        this.replies.add(getString(StringResources.chat_reply_17));
        this.replies.add(getString(StringResources.chat_reply_18));
        this.replies.add(getString(StringResources.chat_reply_19));
        this.replies.add(getString(StringResources.chat_reply_20));
        this.replies.add(getString(StringResources.chat_reply_21));
        this.replies.add(getString(StringResources.chat_reply_22));
        this.replies.add(getString(StringResources.chat_reply_23));
    }

    /**
     * Sends only on the key-down of Enter, so one press sends once rather than on both down and
     * up; returning true consumes that event, while other keys and the Enter key-up fall through
     * to the EditText.
     */
    private boolean onInputKey(View view, int keyCode, KeyEvent keyEvent)
    {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            return sendMessage();
        }
        return false;
    }

    private void onSendClick(View view)
    {
        sendMessage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(Layouts.fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        FirebaseAnalytics.getInstance(view.getContext()).logEvent("fede_18_chat_page_started", null);
        ImageView sendButton = view.findViewById(ResourceIds.send_button);
        this.recyclerView = view.findViewById(ResourceIds.chat_recycler);
        ImageView backButton = view.findViewById(ResourceIds.back_button);
        ImageView videoCallButton = view.findViewById(ResourceIds.video_call_button);
        ImageView voiceCallButton = view.findViewById(ResourceIds.voice_call_button);
        TextView contactName = view.findViewById(ResourceIds.chat_contact_name);
        CircleImageView contactImage = view.findViewById(ResourceIds.contact_image);
        this.messageInput = view.findViewById(ResourceIds.message_input);
        // Requires the fragment arguments to carry a contact; its name and image resource fill the
        // header, and the same image resource goes to the adapter.
        ContactModel contactModel = ChatFragmentArgs.fromBundle(getArguments()).getContactModel();
        contactName.setText(contactModel.getName());
        int callImage = contactModel.getCallImage();
        contactImage.setImageResource(callImage);
        this.messages = new ArrayList<>();
        this.chatAdapter = new ChatAdapter(callImage);
        this.layoutManager = new LinearLayoutManager(getContext());
        // Anchors the list to the bottom so the newest messages sit just above the input.
        this.layoutManager.setStackFromEnd(true);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.chatAdapter);
        this.messageInput.setOnKeyListener((v, keyCode, event) -> onInputKey(v, keyCode, event));
        sendButton.setOnClickListener(v -> onSendClick(v));
        backButton.setOnClickListener(v -> onNavigateUpClick(v));
        videoCallButton.setOnClickListener(v -> startVideoCallChecked(contactModel, v));
        voiceCallButton.setOnClickListener(v -> navigateToVoiceCall(contactModel, v));
        loadReplies();
    }

    /**
     * Returns true so that onInputKey can report the Enter key as handled.
     */
    private boolean sendMessage()
    {
        // The first argument is true here and false for the reply below; it is the only thing that
        // separates the two kinds of message built in this class.
        ChatMessage chatMessage = new ChatMessage(true, this.messageInput.getText().toString());
        this.messages.add(chatMessage);
        // Clears the field only after its text has been copied into the message.
        this.messageInput.setText("");
        // Canned replies are answered in order and start over after the last one
        String reply = this.replies.get(this.replyIndex);
        // With 23 replies, replyIndex 22 gives the last reply and resets to 0, so the 24th message
        // is answered with the first reply again.
        if (this.replyIndex < this.replies.size() - 1) {
            this.replyIndex++;
        } else {
            this.replyIndex = 0;
        }
        this.messages.add(new ChatMessage(false, reply));
        // Passes the whole list, not just the two new items.
        this.chatAdapter.setMessages(this.messages);
        // Scrolls toward the end so the new pair comes into view.
        this.recyclerView.smoothScrollToPosition(this.layoutManager.getItemCount());
        return true;
    }

    /**
     * Navigation runs only inside the callback given to CameraHelper, so whether and when it
     * happens depends on that helper's permission handling; the voice call below has no such step.
     */
    private static void startVideoCallChecked(com.main.model.ContactModel contactModel, View view)
    {
        CameraHelper.requestCameraPermission(view.getContext(), () -> navigateToVideoCall(view, contactModel));
    }

    /**
     * findNavController walks up from the clicked view to the NavController that hosts this
     * fragment.
     */
    private static void navigateToVideoCall(View view, com.main.model.ContactModel contactModel)
    {
        NavController nav = Navigation.findNavController(view);
        NavDirections action = ChatFragmentDirections.toVideoCallAction(contactModel);
        nav.navigate(action);
    }

    private static void navigateToVoiceCall(com.main.model.ContactModel contactModel, View view)
    {
        NavController nav = Navigation.findNavController(view);
        NavDirections action = ChatFragmentDirections.toVoiceCallAction(contactModel);
        nav.navigate(action);
    }

    /**
     * Back button: returns to the previous destination on the navigation back stack.
     */
    private static void onNavigateUpClick(View view)
    {
        NavController nav = Navigation.findNavController(view);
        nav.navigateUp();
    }
}
