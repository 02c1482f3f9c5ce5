/*
 * Robolectric tests that start MainActivity with the ic_video drawable id under "static_menu_key",
 * which lands on a contact list, and then tap the first contact. setUp registers one front camera
 * for CameraX and records every MediaPlayer created. ringsAnswersAndEnds grants the camera and
 * follows the call: it rings with the stored sound, then answering stops the ring and shows the
 * preview and the looping video, and ending returns to the contacts. awaitCamera polls CameraX
 * until the camera has opened or closed. deniedCameraShowsSettingsDialog denies both Dexter
 * permission screens. It expects a dialog whose positive button opens the app's system settings
 * page.
 */
package com.main.ui.videocall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.karumi.dexter.DexterActivity;
import com.main.MainActivity;
import com.main.R;
import com.main.TestApp;
import com.main.ui.contactlist.ContactListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import app.media.MediaHelper;
import audio.RingtoneProvider;

/** The video call rings, answers, plays, ends, and follows the camera permission. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<MediaPlayer> players = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void setUp() {
        // As in the sound list tests: any data source reports 1000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The ring player is the first created after a contact tap, so tests read it as
        // players.get(0).
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // A front camera for CameraX; it keeps a preview within the display (Robolectric's is 320x470).
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        // A LIMITED hardware level and one PRIVATE output of 320x240, so CameraX's preview size
        // fits the display.
        shadowOf(front).set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        shadowOf(front).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadowOf(front).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder
                .newBuilder().addOutputSize(ImageFormat.PRIVATE, new Size(320, 240)).build());
        // Registered under camera id "0" in the shadow CameraManager, where CameraX enumerates
        // cameras.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", front);
        activity = TestApp.start(TestApp.launcher().putExtra("static_menu_key", R.drawable.ic_video)).get();
    }

    private void tapContact() {
        ((RecyclerView) activity.findViewById(R.id.contact_recycler)).getChildAt(0).performClick();
        TestApp.idle();
    }

    /** Runs the main looper until CameraX reports the front camera in the given state. */
    private void awaitCamera(CameraState.Type type) throws Exception {
        // The provider future may still be pending, so the state is read only once it is done and
        // treated as unknown until then.
        ListenableFuture<ProcessCameraProvider> provider = ProcessCameraProvider.getInstance(app);
        CameraState.Type now = null;
        // At most 500 passes of 10 ms, about 5 seconds, and each pass idles the main looper so
        // CameraX's posted state changes are delivered.
        for (int i = 0; i < 500 && now != type; i++) {
            Thread.sleep(10);
            TestApp.idle();
            CameraState state = provider.isDone() ? provider.get()
                    .getCameraInfo(CameraSelector.DEFAULT_FRONT_CAMERA).getCameraState().getValue() : null;
            now = state == null ? null : state.getType();
        }
        // Fails with the last seen type, which is null if CameraX never reported the camera.
        assertEquals(type, now);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void ringsAnswersAndEnds() throws Exception {
        // Primary index 4, which plays as primary_sound_5 since resources are numbered from 1.
        new RingtoneProvider(app).setVideoSound(MediaHelper.getPrimaryItems().get(4));
        // Granted up front, so Dexter shows no permission screen in this test.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        tapContact();
        // The preview only counts as bound once CameraX reports OPEN.
        awaitCamera(CameraState.Type.OPEN); // the preview is bound to the call's view lifecycle
        MediaPlayer ringing = players.get(0);
        assertEquals(R.raw.primary_sound_5, shadowOf(ringing).getSourceResId());
        assertTrue(ringing.isPlaying() && ringing.isLooping());
        assertEquals("Alex", ((TextView) activity.findViewById(R.id.nameText)).getText());
        ShadowVideoView video = shadowOf((android.widget.VideoView) activity.findViewById(R.id.videoView));

        click(R.id.startCallButton);
        // Answering hides the answer buttons, stops the ring and shows the end button, preview and
        // video.
        assertEquals(View.GONE, activity.findViewById(R.id.buttonsLayout).getVisibility());
        assertFalse(ringing.isPlaying());
        for (int id : new int[] {R.id.endCallLayout, R.id.previewView, R.id.videoView}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // A fresh player stands in for the VideoView's own, so the prepared listener's looping
        // setup can be checked.
        MediaPlayer videoPlayer = new MediaPlayer();
        video.getOnPreparedListener().onPrepared(videoPlayer);
        assertTrue(videoPlayer.isLooping());
        // The media button toggles between pause and start.
        click(R.id.mediaButton);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        click(R.id.mediaButton);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The first end waits for the interstitial, a later one goes back at once.
        click(R.id.endCallButton);
        // Ending pauses the video first.
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        // While the interstitial is pending, the destination still reads video_call_fragment
        // though ContactListFragment is current.
        assertEquals(R.id.video_call_fragment, TestApp.nav(activity).getCurrentDestination().getId());
        assertTrue(TestApp.current(activity) instanceof ContactListFragment);
        assertEquals("the ringtone player is released", ShadowMediaPlayer.State.END, shadowOf(ringing).getState());
        // The camera must be closed before the second call binds it again.
        awaitCamera(CameraState.Type.CLOSED);
        tapContact();
        click(R.id.endCallButton);
        // The second end navigates at once, and the destination is call_fragment.
        assertEquals(R.id.call_fragment, TestApp.nav(activity).getCurrentDestination().getId());
        TestApp.shutDownCamera();
    }

    @Test
    public void deniedCameraShowsSettingsDialog() throws Exception {
        tapContact();
        // Each pass starts the next Dexter activity intent, makes that screen issue its request,
        // and answers -1 (denied).
        for (int i = 0; i < 2; i++) { // the call list's request (the call opens anyway), then the call's
            Intent dexter = shadowOf(app).getNextStartedActivity();
            DexterActivity screen = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
            PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
            TestApp.idle();
        }
        // The settings dialog only appears after both requests are denied.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the button's work run before the dialog and started activity are checked.
        TestApp.idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data URI names this app's package, so the system opens its details page.
        assertEquals("package:com.main", settings.getDataString());
    }
}
