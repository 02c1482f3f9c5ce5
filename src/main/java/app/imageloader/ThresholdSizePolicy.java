package app.imageloader;

import b3.c_2;
import b3.i_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A size is sufficient only when both requested sides exceed 100 px.
 */
final class ThresholdSizePolicy extends DecodeSizePolicy {

    public static final Companion Companion = new Companion(null);

    private final Logger logger;

    public ThresholdSizePolicy(Logger logger) {
        super(null);
        this.logger = logger;
    }

    @Override
    public boolean isSizeSufficient(i_2 size) {
        int THRESHOLD_SIZE = 100;
        // Both sides must exceed THRESHOLD_SIZE; dimensions that are not pixel values count as unbounded.
        c_2 width = size.b();
        // For example, 150x100 fails on its height and 101x101 passes.
        if ((width instanceof c_2.a_2 ? ((c_2.a_2) width).a : Integer.MAX_VALUE) <= THRESHOLD_SIZE) {
            return false;
        }
        c_2 height = size.a();
        return (height instanceof c_2.a_2 ? ((c_2.a_2) height).a : Integer.MAX_VALUE) > THRESHOLD_SIZE;
    }

    @Override
    public boolean isFixed() {
        // The answer depends on SizePolicyCheck and this logger, never on a size.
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
