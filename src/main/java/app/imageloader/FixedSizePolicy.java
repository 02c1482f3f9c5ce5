/*
 * Size policy that ignores the requested size and answers both questions with the same constant
 * flag given at construction.
 */
package app.imageloader;

import coil.size.Size;

final class FixedSizePolicy extends DecodeSizePolicy {

    private final boolean value;

    public FixedSizePolicy(boolean value) {
        super(null);
        this.value = value;
    }

    @Override
    public boolean isSizeSufficient(Size size) {
        return value;
    }

    @Override
    public boolean isFixed() {
        return value;
    }
}
