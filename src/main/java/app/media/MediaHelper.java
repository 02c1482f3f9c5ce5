/*
 * Groups the app's static media helpers. One decodes a Uri into a Bitmap with whichever decoder
 * the running Android version supports. Others build fixed lists of icon items and sample contacts
 * from resource ids, give the path of the stored user picture, and open a share sheet for the
 * app's store listing. CameraHelper pairs loadBitmap with getUserPictureFile to store a chosen
 * picture. The list builders return a fresh ArrayList on every call, so callers may change it
 * freely.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.main.model.ContactModel;

import items.IconItem;

import fa.Drawables;
import fa.RawIds;
import fa.StringResources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaHelper {
    public static final MediaHelper INSTANCE = new MediaHelper();

    private MediaHelper() {
    }

    /**
     * The decode is synchronous and runs on the calling thread.
     */
    public static Bitmap loadBitmap(Context context, Uri imageUri) {
        // The whole body, null checks included, is inside the try, so any throwable, such as an
        // IOException from the content resolver, is rethrown unchanged by sneakyThrow instead of
        // being declared.
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(imageUri, "imageUri");
            // ImageDecoder exists from API 28 (P), so older devices fall back to
            // MediaStore.Images.Media.getBitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), imageUri);
                Bitmap bitmap = ImageDecoder.decodeBitmap(source);
                // This throws if the platform returned null, so both branches never hand a null
                // bitmap to the caller.
                Intrinsics.checkNotNullExpressionValue(bitmap, "{\n            ImageDecod\u2026ver, imageUri))\n        }");
                return bitmap;
            }
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
            Intrinsics.checkNotNullExpressionValue(bitmap, "{\n            MediaStore\u2026lver, imageUri)\n        }");
            return bitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds eleven items in a fixed order, each pairing a string resource with a raw resource id.
     */
    public static List<IconItem> getPrimaryItems() {
        List<IconItem> list = new ArrayList<>();
        list.add(new IconItem(StringResources.primaryItem1, RawIds.primaryItem1));
        list.add(new IconItem(StringResources.primaryItem2, RawIds.primaryItem2));
        list.add(new IconItem(StringResources.primaryItem3, RawIds.primaryItem3));
        list.add(new IconItem(StringResources.primaryItem4, RawIds.primaryItem4));
        list.add(new IconItem(StringResources.primaryItem5, RawIds.primaryItem5));
        list.add(new IconItem(StringResources.primaryItem6, RawIds.primaryItem6));
        list.add(new IconItem(StringResources.primaryItem7, RawIds.primaryItem7));
        list.add(new IconItem(StringResources.primaryItem8, RawIds.primaryItem8));
        list.add(new IconItem(StringResources.primaryItem9, RawIds.primaryItem9));
        list.add(new IconItem(StringResources.primaryItem10, RawIds.primaryItem10));
        list.add(new IconItem(StringResources.primaryItem11, RawIds.primaryItem11));
        return list;
    }

    /**
     * Has the same shape as getPrimaryItems, with seventeen entries.
     */
    public static List<IconItem> getSecondaryItems() {
        List<IconItem> list = new ArrayList<>();
        list.add(new IconItem(StringResources.secondaryItem1, RawIds.secondaryItem1));
        list.add(new IconItem(StringResources.secondaryItem2, RawIds.secondaryItem2));
        list.add(new IconItem(StringResources.secondaryItem3, RawIds.secondaryItem3));
        list.add(new IconItem(StringResources.secondaryItem4, RawIds.secondaryItem4));
        list.add(new IconItem(StringResources.secondaryItem5, RawIds.secondaryItem5));
        list.add(new IconItem(StringResources.secondaryItem6, RawIds.secondaryItem6));
        list.add(new IconItem(StringResources.secondaryItem7, RawIds.secondaryItem7));
        list.add(new IconItem(StringResources.secondaryItem8, RawIds.secondaryItem8));
        list.add(new IconItem(StringResources.secondaryItem9, RawIds.secondaryItem9));
        list.add(new IconItem(StringResources.secondaryItem10, RawIds.secondaryItem10));
        list.add(new IconItem(StringResources.secondaryItem11, RawIds.secondaryItem11));
        list.add(new IconItem(StringResources.secondaryItem12, RawIds.secondaryItem12));
        list.add(new IconItem(StringResources.secondaryItem13, RawIds.secondaryItem13));
        list.add(new IconItem(StringResources.secondaryItem14, RawIds.secondaryItem14));
        list.add(new IconItem(StringResources.secondaryItem15, RawIds.secondaryItem15));
        list.add(new IconItem(StringResources.secondaryItem16, RawIds.secondaryItem16));
        list.add(new IconItem(StringResources.secondaryItem17, RawIds.secondaryItem17));
        return list;
    }

    /**
     * Holds ten fixed sample contacts, each with a name, a phone string and an avatar drawable;
     * nothing is read from the device.
     */
    public static List<ContactModel> getSampleContacts() {
        List<ContactModel> list = new ArrayList<>();
        list.add(new ContactModel("Alex", "+1 555 010 00010", Drawables.contactAvatar1));
        list.add(new ContactModel("A Rivera", "+60 555 010 00020", Drawables.contactAvatar2));
        list.add(new ContactModel("Alex R", "+33 555 010 00030", Drawables.contactAvatar3));
        list.add(new ContactModel("El Alex", "+65 555 010 00040", Drawables.contactAvatar4));
        list.add(new ContactModel("Alex Amigo", "+34 555 010 00050", Drawables.contactAvatar5));
        list.add(new ContactModel("Alex Genio", "+55 555 010 00060", Drawables.contactAvatar6));
        list.add(new ContactModel("Alex Crack", "+966 555 010 00070", Drawables.contactAvatar7));
        list.add(new ContactModel("Alex Divertido", "+49 555 010 00080", Drawables.contactAvatar8));
        list.add(new ContactModel("Alex Guapo", "+90 555 010 00090", Drawables.contactAvatar9));
        list.add(new ContactModel("Alexito", "+44 555 010 00100", Drawables.contactAvatar10));
        return list;
    }

    /**
     * Returns only a path; the file is neither created nor checked. It lives in app-private
     * storage, and CameraHelper.saveBitmapToFile writes to this same path.
     */
    public static File getUserPictureFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new File(context.getFilesDir(), "user_picture.png");
    }

    public static void shareApp(Activity activity, String appName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(appName, "appName");
        // The shared text is the app name, a blank line, then the store listing address built from
        // the running package name.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser makes the system ask which app to use, and the null title leaves the
        // system's default title.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    // Relanza la excepción sin tener que declararla.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so no cast runs and the original throwable propagates
        // as it is. The RuntimeException return type only lets callers write throw, so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
