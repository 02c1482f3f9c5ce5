package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

// Provides factory methods for creating pools.
public final class FactoryPools {

    /**
     * One shared instance serves every element type because it never touches its argument.
     */
    private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    @NonNull
    private static <T extends Poolable> Pools.Pool<T> withNoOpResetter(@NonNull Pools.Pool<T> pool,
                                                                       @NonNull Factory<T> factory) {
        return wrapPool(pool, factory, FactoryPools.<T>noOpResetter());
    }

    @NonNull
    private static <T> Pools.Pool<T> wrapPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                                              @NonNull Resetter<T> resetter) {
        return new PoolWrapper<T>(pool, factory, resetter);
    }

    @NonNull
    private static <T> FactoryPools.Resetter<T> noOpResetter() {
        // The cast is unchecked. It holds for any T since the resetter ignores the object.
        return (FactoryPools.Resetter<T>) NO_OP_RESETTER;
    }

    // Returns a new pool of the given size whose missing objects come from the factory.
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> simplePool(int size,
                                                                @NonNull Factory<T> factory) {
        // Nothing is reset on release, so state left in an object stays there when it is reused.
        return withNoOpResetter(new Pools.SimplePool<T>(size), factory);
    }

    // Returns a new pool of lists with room for 20 lists.
    @NonNull
    public static <T> Pools.Pool<List<T>> listPool() {
        return listPoolOfSize(/* size= */ 20);
    }

    // Returns a new pool of lists; lists are cleared when released.
    @NonNull
    public static <T> Pools.Pool<List<T>> listPoolOfSize(int size) {
        return FactoryPools.wrapPool(
                new Pools.SimplePool<List<T>>(size),
                new FactoryPools.Factory<List<T>>() {
                    @Override
                    @NonNull
                    public List<T> create() {
                        return new ArrayList<T>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> object) {
                        // ArrayList.clear() drops the elements but keeps the backing array, so
                        // reused lists keep their capacity.
                        object.clear();
                    }
                });
    }

    // An interface that creates objects for a pool.
    public interface Factory<T> {
        T create();
    }

    // An interface for resetting objects before returning them to a pool.
    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Poolable {
        // Returns the verifier that tracks whether this object has been released to its pool.
        @NonNull
        StateVerifier getStateVerifier();
    }

    /**
     * Wraps a plain pool so that acquire never returns null and release marks and resets each
     * object.
     */
    private static final class PoolWrapper<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        PoolWrapper(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The object is marked released before it is reset, so throwIfReleased fails for any
            // use from here on.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(true);
            }
            resetter.reset(instance);
            // Returns the pool's answer. If the pool declines the object, it has still been reset
            // and marked released.
            return pool.release(instance);
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // An empty pool gives null, and the factory then makes a new object.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Both reused and newly made objects are marked live before they are handed out.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setReleased(false);
            }
            return result;
        }
    }
}
