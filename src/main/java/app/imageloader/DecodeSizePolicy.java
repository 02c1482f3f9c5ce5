package app.imageloader;

import b3.i_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Decides whether a requested size is enough. isFixed takes no size.
 */
public abstract class DecodeSizePolicy {

    public abstract boolean isSizeSufficient(i_2 size);

    public abstract boolean isFixed();

    private DecodeSizePolicy() {
    }

    public DecodeSizePolicy(DefaultConstructorMarker marker) {
        this();
    }

}
