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
import android.graphics.Canvas;
import android.graphics.Color;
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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Jobs 5, 6, 7, 9 and 10: the home screen's name, pictures, taps, Share menu and navigate button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private void storeName(String name) {
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString("userName", name).commit();
    }

    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static int center(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Lets Coil (off the main thread) and its crossfade finish; the colour drawn in the view's middle. */
    private static int shownColor(ImageView view, int expected) throws InterruptedException {
        int color = 0;
        for (int i = 0; i < 100 && color != expected; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            color = center(bitmap);
        }
        return color;
    }

    private static long logs(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void homeShowsStoredNameAndUserPictureOrDefault() throws Exception {
        MainActivity activity = TestApp.start();
        assertEquals("Your name", ((TextView) activity.findViewById(R.id.user_name_text)).getText().toString());
        int defaultColor = center(BitmapFactory.decodeResource(app.getResources(), R.drawable.default_profile_picture));
        ImageView picture = activity.findViewById(R.id.profile_image);
        assertEquals(defaultColor, shownColor(picture, defaultColor));
        int placeholderColor = center(BitmapFactory.decodeResource(app.getResources(), R.drawable.picture_placeholder));
        assertEquals(placeholderColor, shownColor(activity.findViewById(R.id.placeholder_image), placeholderColor));
        assertEquals(1, logs("FA", "name=fede_18_home_page_started"));

        storeName("Ana");
        try (FileOutputStream out = new FileOutputStream(MediaHelper.getUserPictureFile(app))) {
            out.write(png(Color.BLUE));
        }
        activity = TestApp.start();
        assertEquals("Ana", ((TextView) activity.findViewById(R.id.user_name_text)).getText().toString());
        picture = activity.findViewById(R.id.profile_image);
        assertEquals(Color.BLUE, shownColor(picture, Color.BLUE));
    }

    @Test
    public void pickedPictureIsSavedAndShown() throws Exception {
        MainActivity activity = TestApp.start();
        ImageView picture = activity.findViewById(R.id.profile_image);
        Uri uri = Uri.parse("content://com.example.gallery/picked.png");
        byte[] red = png(Color.RED);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(red));

        // Closing the picker without a choice is only logged.
        picture.performClick();
        assertEquals(1, logs("FA", "name=fede_18_profile_clicked"));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, logs("PhotoPicker", "No media selected"));
        File saved = MediaHelper.getUserPictureFile(app);
        assertFalse(saved.exists());

        picture.performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(saved.exists());
        byte[] bytes = Files.readAllBytes(saved.toPath());
        assertEquals(Color.RED, center(BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
        assertEquals(Color.RED, shownColor(picture, Color.RED));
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
        TestApp.idle();
        assertEquals("Ana", name.getText().toString());

        storeName("Bo");
        activity.findViewById(R.id.user_card).performClick();
        TestApp.idle();
        assertEquals("Bo", name.getText().toString());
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
        assertEquals(R.id.home_fragment, TestApp.nav(activity).getPreviousBackStackEntry().getDestination().getId());
    }
}
