/*
 * Size policy that treats a size as sufficient only when both sides exceed 100 pixels, and that
 * reports itself as fixed whenever SizePolicyCheck is enabled for its logger.
 */
package app.imageloader;

import coil.size.Dimension;
import coil.size.Size;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class ThresholdSizePolicy extends DecodeSizePolicy {

    public static final Companion Companion = new Companion(null);

    private final Logger logger;

    public ThresholdSizePolicy(Logger logger) {
        super(null);
        this.logger = logger;
    }

    @Override
    public boolean isSizeSufficient(Size size) {
        int THRESHOLD_SIZE = 100;
        // Both sides must exceed THRESHOLD_SIZE; dimensions that are not pixel values count as unbounded.
        Dimension width = size.getWidth();
        // For example, 200x50 fails on height, while an undefined width with height 150 passes,
        // because an undefined side counts as Integer.MAX_VALUE.
        if ((width instanceof Dimension.Pixels ? ((Dimension.Pixels) width).px : Integer.MAX_VALUE) <= THRESHOLD_SIZE) {
            return false;
        }
        Dimension height = size.getHeight();
        return (height instanceof Dimension.Pixels ? ((Dimension.Pixels) height).px : Integer.MAX_VALUE) > THRESHOLD_SIZE;
    }

    @Override
    public boolean isFixed() {
        return SizePolicyCheck.instance.isEnabled(logger);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
