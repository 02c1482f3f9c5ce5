/*
 * Tracks a released flag for a pooled object so that a use after release can throw; the
 * FactoryPools wrapper clears the flag on acquire and sets it on release.
 */
package app.pool;

import androidx.annotation.NonNull;

// Stores whether an object has been released and throws when a released object is checked.
public abstract class StateVerifier {

    @NonNull
    public static StateVerifier newInstance() {
        return new DefaultStateVerifier();
    }

    abstract void setReleased(boolean isReleased);

    public abstract void throwIfReleased();

    private StateVerifier() {
    }

    private static class DefaultStateVerifier extends StateVerifier {

        /**
         * Volatile so that a release on one thread is seen by a check on another.
         */
        private volatile boolean isReleased;

        @Override
        public void setReleased(boolean isReleased) {
            this.isReleased = isReleased;
        }

        @Override
        public void throwIfReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
