// Stand-in for CameraX's ProcessCameraProvider: a device with one front and one back camera.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One provider for the process. Use cases bound to a lifecycle owner stay bound until that owner
 * is destroyed.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();

    private final Map<LifecycleOwner, List<UseCase>> boundUseCases = new HashMap<>();

    private ProcessCameraProvider() {}

    /** The future has already completed, so its listeners run as soon as they are added. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(instance);
    }

    /** A selector that needs no lens, or the front or back lens, finds a camera. */
    public boolean hasCamera(CameraSelector cameraSelector) {
        Integer lensFacing = cameraSelector.getLensFacing();
        return lensFacing == null
                || lensFacing == CameraSelector.LENS_FACING_FRONT
                || lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        List<UseCase> bound = boundUseCases.get(lifecycleOwner);
        if (bound == null) {
            bound = new ArrayList<>();
            boundUseCases.put(lifecycleOwner, bound);
            // The owner's first binding watches its lifecycle and unbinds everything on destroy.
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    boundUseCases.remove(lifecycleOwner);
                }
            });
        }
        Collections.addAll(bound, useCases);
    }
}
