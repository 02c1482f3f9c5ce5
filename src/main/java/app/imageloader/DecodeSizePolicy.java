/*
 * Abstract policy that decides whether a requested size is sufficient and whether that decision is
 * fixed; FixedSizePolicy and ThresholdSizePolicy implement it.
 */
package app.imageloader;

import coil.size.Size;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DecodeSizePolicy {

    public abstract boolean isSizeSufficient(Size size);

    public abstract boolean isFixed();

    private DecodeSizePolicy() {
    }

    public DecodeSizePolicy(DefaultConstructorMarker marker) {
        this();
    }

}
