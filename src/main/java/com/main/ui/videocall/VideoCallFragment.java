/*
 * Runs a simulated incoming video call screen. On view creation it shows the contact's name and
 * picture from the navigation arguments, loops a ringtone, loads a bundled video and asks for
 * camera permission. Answering hides the caller details, stops the ringtone, and shows the looping
 * video with a front camera preview. Ending the call stops playback and navigates up, first
 * waiting on the host activity's ad callback if it reports no interstitial shown yet. The ringtone
 * player lives with the view: it is created in onViewCreated, stopped in onStop and released in
 * onDestroyView. The host must be MainActivity, since it is cast directly.
 */
package com.main.ui.videocall;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.main.MainActivity;
import com.main.model.ContactModel;

import fa.Layouts;
import fa.RawIds;
import fa.ResourceIds;
import fa.RewardAttrs;

import audio.RingtoneProvider;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import args.VideoCallFragmentArgs;

public class VideoCallFragment extends Fragment {

    private boolean isMuted = true;
    /**
     * Starts true even though the video only plays after answering, so the first tap on the media
     * button pauses the video.
     */
    private boolean isPlaying = true;
    /**
     * Front lens by default; bindCameraWhenReady passes this value on. No code shown here changes
     * it.
     */
    int cameraLensFacing = CameraSelector.LENS_FACING_FRONT;
    private final CameraSelector defaultCameraSelector = new CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build();
    /**
     * Set in startCamera and read by the listener in bindCameraWhenReady once the provider is
     * ready.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    ProcessCameraProvider cameraProvider;

    private MediaPlayer mediaPlayer;
    private RelativeLayout ringingLayout;
    private RelativeLayout endCallLayout;
    private TextView titleText;
    private TextView statusText;
    private LinearLayout buttonsLayout;
    private ImageView avatarImage;
    private PreviewView previewView;
    private VideoView videoView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(Layouts.fragmentVideoCall, container, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the ringtone whenever the screen leaves view; answering or ending the call may
        // already have stopped it.
        mediaPlayer.stop();
    }

    /** The ringtone player is made with the view, so it is released with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After release the player cannot be reused; the next view creation makes a fresh one.
        mediaPlayer.release();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs an analytics event on every view creation, including when the view is recreated.
        FirebaseAnalytics.getInstance(view.getContext()).logEvent("fede_18_video_call_started", null);
        // Find the view
        titleText = view.findViewById(ResourceIds.nameText);
        avatarImage = view.findViewById(ResourceIds.callImage);
        statusText = view.findViewById(ResourceIds.statusText);
        endCallLayout = view.findViewById(ResourceIds.endCallLayout);
        RelativeLayout endCallButton = view.findViewById(ResourceIds.endCallButton);
        RelativeLayout startCallButton = view.findViewById(ResourceIds.startCallButton);
        videoView = view.findViewById(ResourceIds.videoView);
        buttonsLayout = view.findViewById(ResourceIds.buttonsLayout);
        previewView = view.findViewById(ResourceIds.previewView);
        ringingLayout = view.findViewById(ResourceIds.ringingLayout);
        RelativeLayout mediaButton = view.findViewById(ResourceIds.mediaButton);

        // The contact comes from the navigation arguments and supplies the name and call image
        // shown while ringing.
        VideoCallFragmentArgs fragmentArgs = VideoCallFragmentArgs.fromBundle(getArguments());
        ContactModel contact = fragmentArgs.getContact();

        titleText.setText(contact.getName());
        avatarImage.setImageResource(contact.getCallImage());


        // Start the ringing sound

        if (getContext() != null) {
            // With a context, the ringtone chosen through RingtoneProvider is played; otherwise
            // the branch below falls back to the system default ringtone URI.
            RingtoneProvider ringtoneProvider = new RingtoneProvider(getContext());

            mediaPlayer = MediaPlayer.create(getContext(), ringtoneProvider.getSelectedRingtone().getUri());
        } else {
            mediaPlayer = MediaPlayer.create(getContext(),
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        }

        // Looping keeps the ringtone going until answering, ending the call or onStop stops it.
        mediaPlayer.start();
        mediaPlayer.setLooping(true);

        ArrayList<Integer> videoUrls = new ArrayList<>();
        videoUrls.add(RawIds.callVideo);


        // The list holds one video, so nextInt(1) always returns 0 and the same raw resource is
        // picked.
        int randomVideoIndex = new Random().nextInt(videoUrls.size());
        // The android.resource URI is built from the package name and the raw resource id, so
        // VideoView plays the bundled file.
        String url = "android.resource://" + getContext().getPackageName() + "/" + videoUrls.get(randomVideoIndex);

        videoView.setVideoURI(Uri.parse(url));
        videoView.requestFocus();

        // Loops the video once it is prepared; playback itself only starts when the call is
        // answered.
        videoView.setOnPreparedListener(mp -> {
            loopVideo(mp); // set the video to loop
        });

        ((MainActivity) getActivity()).pauseAds();


        // Answering the call switches the screen from the ringing state to the in-call state.
        startCallButton.setOnClickListener(callButton -> {
            startVideoCall(callButton);
        });

        // Both the end button and the whole end-call layout end the call.
        endCallButton.setOnClickListener(this::endCall);
        endCallLayout.setOnClickListener(this::endCall);

        // The permission is asked for while ringing, so the camera can be bound before the preview
        // is made visible on answer.
        requestCameraPermission();

        mediaButton.setOnClickListener(this::toggleVideoPlayback);

        // The answer button spins without end until the view goes away.
        Animation rotation = AnimationUtils.loadAnimation(getContext(), RewardAttrs.rotate_answer);
        rotation.setRepeatCount(Animation.INFINITE);
        startCallButton.startAnimation(rotation);
    }

    private void endCall(View view) {

        // If the fragment is detached there is no activity to cast, so the call is not ended.
        if (getActivity() == null) {
            return;
        }

        // The ringtone and video are halted before any navigation, so nothing plays while waiting
        // for the ad.
        mediaPlayer.stop();
        videoView.pause();

        if(!((MainActivity) getActivity()).getInterstitialShown()){
            ((MainActivity) getActivity()).setInterstitialShown(true);
            ((MainActivity) getActivity()).runWhenAdReady(() -> {
                // Runs when the activity's ad callback fires. The shown flag is set before
                // waiting, so later end calls take the immediate branch below.
                navigateBack(view);
            });
        }  else {
            // An interstitial has already been shown, so the screen leaves at once.
            Navigation.findNavController(view).navigateUp();
        }

    }

    private static void navigateBack(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    private static void loopVideo(MediaPlayer mp) {
        mp.setLooping(true);
    }

    private void startVideoCall(View view) {

        ((MainActivity) getActivity()).resumeAds();
        // After ads resume, the caller details and answer buttons are hidden, and the end-call
        // control and camera preview are revealed.
        buttonsLayout.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        avatarImage.setVisibility(View.GONE);

        endCallLayout.setVisibility(View.VISIBLE);
        previewView.setVisibility(View.VISIBLE);

        // Stopping the ringtone here means the later stop in onStop finds it already stopped.
        mediaPlayer.stop();

        videoView.setVisibility(View.VISIBLE);
        videoView.start();
    }

    // just like pressing a video button
    private void toggleVideoPlayback(View view) {
        // Flips between pause and start, then records the new state in isPlaying.
        if (isPlaying) {
            videoView.pause();
        } else {
            videoView.start();
        }
        isPlaying = !isPlaying;
    }

    private void onGrantSettingsClicked(DialogInterface dialog, int which) {
        // Closes the dialog before leaving for the system settings screen.
        dialog.cancel();
        openAppSettings();
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void requestCameraPermission() {
        // Dexter checks the single camera permission. A grant binds the camera, and a denial shows
        // a dialog pointing to app settings. The rationale callback leaves the token untouched.
        Dexter.withContext(getContext())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        startCamera();
                    }
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        showPermissionDeniedDialog();
                    }
                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                            PermissionToken token) {
                    }
                }).check();
    }

    private void startCamera() {
        if (getContext() == null) {
            return;
        }

        // The provider future completes asynchronously; its listener runs on the main thread,
        // where camera binding must happen.
        cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        cameraProviderFuture.addListener(() -> bindCameraWhenReady(),
                ContextCompat.getMainExecutor(getContext()));

        // An empty click listener makes the ringing layout clickable, so it consumes taps on its
        // area.
        ringingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void bindCameraWhenReady() {
        try {
            // The listener runs only after the future completes, so get returns without waiting.
            cameraProvider = cameraProviderFuture.get();
            bindCameraUseCases(cameraProvider, cameraLensFacing);

        } catch (ExecutionException | InterruptedException | CameraInfoUnavailableException e) {
            // No errors need to be handled for this Future.
        }
    }

    void bindCameraUseCases(@NonNull ProcessCameraProvider cameraProvider, int cameraLensFacing)
            throws CameraInfoUnavailableException {
        Preview preview = new Preview.Builder().build();

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(cameraLensFacing)
                .build();

        // The preview is wired to the PreviewView surface before binding, so frames appear as soon
        // as a camera is bound.
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // The provider can arrive after the view is gone; getViewLifecycleOwner needs a live view,
        // so binding is skipped then.
        if (!isAdded() || getView() == null || getContext() == null) {
            return;
        }

        // Select a camera

        if (cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) && cameraLensFacing == CameraSelector.LENS_FACING_BACK) {
            // Binding happens only when the requested lens exists on the device. With the default
            // front value, this back-camera branch is skipped, and if neither branch matches
            // nothing is bound and the preview stays empty.
            cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, preview);
        } else if (cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) && cameraLensFacing == CameraSelector.LENS_FACING_FRONT) {
            cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, preview);
        }
    }


    public void openAppSettings() {

        if (getContext() == null) {
            return;
        }

        try {
            // The intent opens this app's details page in system settings, built from a "package"
            // URI of the package name. Any failure is printed and otherwise ignored.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 123);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void showPermissionDeniedDialog() {

        if (getContext() == null) {
            return;
        }

        // Offers a route to app settings after a denial; Cancel only closes the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle("Need Permissions")
                .setMessage("This app needs permission to use this feature. You can grant them in app settings.")
                .setPositiveButton("GOTO SETTINGS", this::onGrantSettingsClicked)
                .setNegativeButton("Cancel", VideoCallFragment::onCancelClicked)
                .show();
    }

}
