/*
 * Runs a simulated incoming voice call screen on top of a looping MediaPlayer. onViewCreated reads
 * the contact, picks the ring, starts playback and pauses ads. After that, the two buttons drive
 * the screen's two paths, answer and end. The player lives from onViewCreated to onDestroyView,
 * and onStop silences it, so leaving the screen by any route ends the ring.
 */
package com.main.ui.voicecall;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.main.MainActivity;
import com.main.R;
import com.main.model.ContactModel;

import app.media.MediaHelper;
import args.VideoCallFragmentArgs;
import audio.RingtoneProvider;
import items.IconItem;

/**
 * Simulated incoming voice call. It rings with the stored voice sound and shows the contact;
 * answering stops the ring and shows the call as connected, ending it goes back.
 */
public class VoiceCallFragment extends Fragment {

    /**
     * One player per view, shared by the lifecycle callbacks and both button handlers.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Kept as fields because answerCall changes these views after onViewCreated has returned.
     */
    private TextView statusText;
    private LinearLayout buttonsLayout;
    private RelativeLayout endCallLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voice_call, container, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop may repeat after answer or end; MediaPlayer accepts stop in the stopped state.
        mediaPlayer.stop();
    }

    /** The ringtone player is made with the view, so it is released with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mediaPlayer.release();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView nameText = view.findViewById(R.id.nameText);
        ImageView callImage = view.findViewById(R.id.callImage);
        statusText = view.findViewById(R.id.statusText);
        buttonsLayout = view.findViewById(R.id.buttonsLayout);
        endCallLayout = view.findViewById(R.id.endCallLayout);
        RelativeLayout startCallButton = view.findViewById(R.id.startCallButton);
        RelativeLayout endCallButton = view.findViewById(R.id.endCallButton);

        // The voice call receives its contact under the same argument as the video call.
        ContactModel contact = VideoCallFragmentArgs.fromBundle(getArguments()).getContact();
        nameText.setText(contact.getName());
        callImage.setImageResource(contact.getCallImage());

        // The stored voice sound rings, else the first primary sound.
        IconItem voiceSound = new RingtoneProvider(requireContext()).getVoiceSound();
        // Example: with no voice sound saved, getVoiceSound answers null, so the ring is the uri
        // of MediaHelper's first primary item.
        int ringUri = voiceSound != null ? voiceSound.getUri() : MediaHelper.getPrimaryItems().get(0).getUri();
        mediaPlayer = MediaPlayer.create(requireContext(), ringUri);
        // Looping keeps the ring going until answerCall, endCall or onStop stops it.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

        // Ads stay paused while the call rings.
        ((MainActivity) requireActivity()).pauseAds();

        startCallButton.setOnClickListener(this::answerCall);
        endCallButton.setOnClickListener(this::endCall);
    }

    private void answerCall(View view) {
        // The player is only stopped here; onDestroyView still releases it later.
        mediaPlayer.stop();
        ((MainActivity) requireActivity()).resumeAds();
        // The answer and decline buttons disappear, and the end-call layout appears in their
        // place.
        buttonsLayout.setVisibility(View.GONE);
        statusText.setText(R.string.voice_call_connected);
        endCallLayout.setVisibility(View.VISIBLE);
    }

    private void endCall(View view) {
        mediaPlayer.stop();
        // navigateUp leaves this screen, which later triggers onStop and onDestroyView for this
        // player.
        Navigation.findNavController(view).navigateUp();
    }
}
