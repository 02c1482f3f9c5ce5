/*
 * Asks for the camera permission through Dexter and resumes the caller whatever the answer is. It
 * also saves a picture picked by Uri as a PNG into the app's user picture file. The permission
 * result is not passed to the callback, so the callback cannot tell a grant from a denial.
 */
package app.media;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraHelper {

    public interface ResumeCallback {
        /**
         * Llamado después de completar el proceso de permiso.
         */
        public abstract void onResume();
    }

    public static void requestCameraPermission(Context context, final ResumeCallback callback) {
        Dexter.withContext(context)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        callback.onResume();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A denial also resumes, so the caller's flow continues without the
                        // permission.
                        callback.onResume();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    }
                }).check();
    }

    public static void saveBitmapToFile(Context context, Uri imageUri) {
        // Decoding sits outside the try, so its failures, IO ones included, reach the caller
        // undeclared.
        Bitmap selectedBitmap = MediaHelper.loadBitmap(context, imageUri);

        File userPictureFile = MediaHelper.getUserPictureFile(context);
        // Any earlier picture is overwritten, and try-with-resources closes the stream even if
        // compression fails.
        try (FileOutputStream fos = new FileOutputStream(userPictureFile)) {
            selectedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            // Open or write errors are only logged, and the caller gets no sign of failure.
            e.printStackTrace();
        }
    }
}
