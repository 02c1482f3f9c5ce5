// Stand-in for CameraX's UseCase: what ProcessCameraProvider binds to a lifecycle.
package androidx.camera.core;

/** The stand-in has one use case, Preview. */
public abstract class UseCase {
    UseCase() {}
}
