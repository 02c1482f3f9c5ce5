package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import coil.request.SuccessResult;
import coil.util.CoilUtils;

import com.karumi.dexter.DexterActivity;
import com.main.MainActivity;
import com.main.R;
import com.main.TestApp;
import com.main.model.ContactModel;

import items.IconItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /** A gallery that hands its pictures out as streams only. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Uri picked = Uri.parse("content://gallery/images/1");
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Robolectric.setupContentProvider(Gallery.class, "gallery");
    }

    /** Picks a 30x20 picture: the gallery serves it once. */
    private Uri pick() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        return picked;
    }

    @Test
    public void listsHoldDistinctSoundsAndContacts() {
        Resources res = activity.getResources();
        List<IconItem> sounds = new ArrayList<>(MediaHelper.getPrimaryItems());
        assertEquals(11, sounds.size());
        sounds.addAll(MediaHelper.getSecondaryItems());
        Set<String> seen = new HashSet<>();
        for (IconItem item : sounds) {
            assertEquals("raw", res.getResourceTypeName(item.getUri()));
            seen.add(res.getString(item.getTitleRes()));
            seen.add(res.getResourceName(item.getUri()));
        }
        for (ContactModel contact : MediaHelper.getSampleContacts()) {
            seen.add(contact.getName());
            seen.add(res.getResourceName(contact.getCallImage()));
        }
        assertTrue(seen.contains("com.main:drawable/contact_avatar_10"));
        assertEquals(2 * (11 + 17) + 2 * 10, seen.size());
    }

    @Test
    public void pickedPictureIsDecodedAndSavedAsTheUserPicture() {
        assertEquals(30, MediaHelper.loadBitmap(activity, pick()).getWidth());
        File file = MediaHelper.getUserPictureFile(activity);
        assertFalse(file.exists());
        CameraHelper.saveBitmapToFile(activity, pick());
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(30, saved.getWidth());
        assertEquals(20, saved.getHeight());
    }

    @Test
    public void shareAppOffersTheStoreLinkInAChooser() {
        MediaHelper.shareApp(activity, "Calls");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", share.getType());
        assertEquals("Calls\n\nhttps://play.google.com/store/apps/details?id=com.main",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Every view holds the image of its request's successful load. */
    private static boolean shown(ImageView[] views) {
        for (ImageView view : views) {
            if (!(CoilUtils.result(view) instanceof SuccessResult)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void imageLoadersShowTheirImages() throws Exception {
        LinearLayout layout = new LinearLayout(activity);
        ImageView[] views = new ImageView[4];
        for (int i = 0; i < 4; i++) {
            layout.addView(views[i] = new ImageView(activity), new LinearLayout.LayoutParams(40, 40));
        }
        activity.setContentView(layout);
        TestApp.idle();
        File file = MediaHelper.getUserPictureFile(activity);
        CameraHelper.saveBitmapToFile(activity, pick());

        ImageLoaders.showResourceImage(views[0], R.drawable.ic_chat);
        ImageLoaders.showFileImage(views[1], file);
        ImageLoaders.showUriImage(views[2], pick());
        ImageLoaders.showPlaceholder(views[3]);
        assertNotNull("file and Uri show a placeholder while loading", views[1].getDrawable());
        assertNotNull(views[2].getDrawable());
        for (int i = 0; i < 400 && !shown(views); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(shown(views));
    }

    @Test
    public void cameraPermissionCallbackRunsWhenGrantedOrDenied() {
        int[] resumed = {0};
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraHelper.requestCameraPermission(activity, () -> resumed[0]++);
        assertEquals(1, resumed[0]);

        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        CameraHelper.requestCameraPermission(activity, () -> resumed[0]++);
        TestApp.idle();
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        TestApp.idle();
        assertEquals(2, resumed[0]);
        assertTrue(dexter.isFinishing());
    }

    @Test
    public void navigationHelperRunsOnlyOnTheCurrentDestination() {
        MainActivity main = TestApp.start();
        Fragment home = TestApp.current(main);
        int[] runs = {0};
        Function0<Unit> run = () -> {
            runs[0]++;
            return Unit.INSTANCE;
        };
        NavigationHelper.runIfCurrentDestination(home, R.id.main_fragment, run);
        NavigationHelper.runIfCurrentDestination(home, R.id.home_fragment, run);
        assertEquals(1, runs[0]);
        assertSame(TestApp.nav(main), NavigationHelper.findNavController(home));
        assertNull("not added", NavigationHelper.findNavController(new Fragment()));
    }
}
