/*
 * Covers the home screen: the stored name, the profile and placeholder pictures loaded by Coil,
 * and the photo picker that saves and shows a chosen picture. It also covers name and card taps
 * that re-read the name only after the interstitial, the Share menu and the navigate button.
 * Pictures are compared by resource entry name or by bitmap size, because blank bitmaps look
 * alike. Coil loads off the main thread, so shown() polls until the view shows the expected
 * result.
 */
package com.main.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.main.MainActivity;
import com.main.R;
import com.main.TestApp;
import com.main.ui.main.MainFragment;

import app.media.MediaHelper;

import coil.drawable.CrossfadeDrawable;
import coil.request.SuccessResult;
import coil.util.CoilUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * The home screen: name, pictures, picker, taps, Share and navigate (legacy graphics: no real
 * pixels, so pictures are told apart by resource or size).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private void storeName(String name) {
        // commit() writes at once, so a later read of the name sees it.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString("userName", name).commit();
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank bitmap is enough, because only its width and height are checked.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String size(Bitmap bitmap) {
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    /** Lets Coil (off the main thread) finish; what the view shows: the loaded resource's name or picture's size. */
    private static String shown(ImageView view, String expected) throws InterruptedException {
        String shown = null;
        // Polls at most 400 times, sleeping 50 ms and advancing the looper by 200 ms each time; it
        // returns whatever was last seen, so a slow load fails in the caller's assert.
        for (int i = 0; i < 400 && !expected.equals(shown); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Drawable drawable = view.getDrawable();
            // While a crossfade runs, its end drawable is what Coil loaded.
            drawable = drawable instanceof CrossfadeDrawable fade ? fade.getEnd() : drawable;
            // If Coil has no success result, or the view shows a different drawable, the
            // drawable's plain string is returned and will not match; otherwise an Integer request
            // gives its resource name and anything else gives the bitmap's size.
            shown = !(CoilUtils.result(view) instanceof SuccessResult result) || result.getDrawable() != drawable
                    ? String.valueOf(drawable) : result.getRequest().getData() instanceof Integer id
                    ? view.getResources().getResourceEntryName(id) : size(((BitmapDrawable) drawable).getBitmap());
        }
        return shown;
    }

    private static long logs(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void homeShowsStoredNameAndUserPictureOrDefault() throws Exception {
        MainActivity activity = TestApp.start();
        // With no stored name the default text shows, and both images show their default
        // resources.
        assertEquals("Your name", ((TextView) activity.findViewById(R.id.user_name_text)).getText().toString());
        assertEquals("default_profile_picture", shown(activity.findViewById(R.id.profile_image), "default_profile_picture"));
        assertEquals("picture_placeholder", shown(activity.findViewById(R.id.placeholder_image), "picture_placeholder"));
        assertEquals(1, logs("FA", "name=fede_18_home_page_started"));

        storeName("Ana");
        // The picture file is written before the next start, so the new home screen loads it
        // instead of the default.
        try (FileOutputStream out = new FileOutputStream(MediaHelper.getUserPictureFile(app))) {
            out.write(png(30, 20));
        }
        activity = TestApp.start();
        assertEquals("Ana", ((TextView) activity.findViewById(R.id.user_name_text)).getText().toString());
        assertEquals("30x20", shown(activity.findViewById(R.id.profile_image), "30x20"));
    }

    @Test
    public void pickedPictureIsSavedAndShown() throws Exception {
        MainActivity activity = TestApp.start();
        ImageView picture = activity.findViewById(R.id.profile_image);
        Uri uri = Uri.parse("content://com.example.gallery/picked.png");
        byte[] picked = png(40, 10);
        // The content resolver returns the 40x10 PNG for this uri, as a gallery app would.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(picked));

        // Closing the picker without a choice is only logged.
        picture.performClick();
        assertEquals(1, logs("FA", "name=fede_18_profile_clicked"));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled result has no data, so nothing is saved.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, logs("PhotoPicker", "No media selected"));
        File saved = MediaHelper.getUserPictureFile(app);
        assertFalse(saved.exists());

        picture.performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult();
        // An OK result with the uri makes the screen copy the picked image into the user picture
        // file and show it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("40x10", size(BitmapFactory.decodeFile(saved.getPath())));
        assertEquals("40x10", shown(picture, "40x10"));
    }

    @Test
    public void nameAndCardTapsRefreshTheNameAfterTheInterstitial() {
        MainActivity activity = TestApp.start();
        TextView name = activity.findViewById(R.id.user_name_text);
        storeName("Ana");
        name.performClick();
        assertEquals(1, logs("FA", "name=fede_18_user_name_clicked"));
        // The interstitial is shown and dismissed on the main looper; only then is the name read.
        assertEquals("Your name", name.getText().toString());
        // Idling runs the interstitial's show and dismiss, after which the name is read from
        // preferences again.
        TestApp.idle();
        assertEquals("Ana", name.getText().toString());

        storeName("Bo");
        // The card tap follows the same path as the name tap.
        activity.findViewById(R.id.user_card).performClick();
        TestApp.idle();
        assertEquals("Bo", name.getText().toString());

        // Leaving home before the interstitial closes: nothing is left to refresh.
        name.performClick();
        activity.findViewById(R.id.navigate_button).performClick();
        // Commits the navigation at once, before the queued refresh runs on the looper.
        activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().executePendingTransactions();
        assertTrue(TestApp.current(activity) instanceof MainFragment);
    }

    @Test
    public void shareMenuOffersTheStoreLink() {
        MainActivity activity = TestApp.start();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menuShareApp));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Try this app for pretend chats and calls!\n\nhttps://play.google.com/store/apps/details?id="
                + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void navigateButtonOpensMainOnlyFromHome() {
        MainActivity activity = TestApp.start();
        View button = activity.findViewById(R.id.navigate_button);
        // A second tap before the screen changes finds main current and does nothing.
        button.performClick();
        button.performClick();
        assertTrue(TestApp.current(activity) instanceof MainFragment);
        // The previous back stack entry is home, so main was added only once.
        assertEquals(R.id.home_fragment, TestApp.nav(activity).getPreviousBackStackEntry().getDestination().getId());
    }
}
