// Stand-in for CameraX's Preview: the use case that feeds a PreviewView.
package androidx.camera.core;

/** Keeps the surface provider it is given; the stand-in camera sends it no frames. */
public final class Preview extends UseCase {
    /** Where preview frames would go; PreviewView gives one. */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {}

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
