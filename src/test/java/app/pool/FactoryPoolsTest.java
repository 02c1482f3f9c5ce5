/*
 * Checks the two pools FactoryPools builds. The simple pool has capacity one: it makes new items
 * when empty, keeps one released item and marks items released through their StateVerifier.
 * Acquiring clears that mark but leaves fields as they were. The list pool empties each list as it
 * takes it back and then hands out that same list.
 */
package app.pool;

import static org.junit.Assert.*;

import androidx.core.util.Pools;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    static final class Item implements FactoryPools.Poolable {
        final StateVerifier verifier = StateVerifier.newInstance();
        int state;

        @Override
        public StateVerifier getStateVerifier() {
            return verifier;
        }
    }

    @Test
    public void simplePoolReusesAndMarksReleasedItems() {
        Pools.Pool<Item> pool = FactoryPools.simplePool(1, Item::new);
        // The pool starts empty, so both acquires go to the Item::new factory.
        Item item = pool.acquire();
        Item second = pool.acquire();
        assertNotSame("an empty pool makes new items", item, second);
        item.state = 7;
        assertTrue(pool.release(item));
        assertThrows(IllegalStateException.class, item.verifier::throwIfReleased);
        // Capacity is one and the first item already fills it, so this release returns false.
        assertFalse("the pool is full", pool.release(second));
        // A rejected item is still marked released, so callers must not use it after a failed
        // release.
        assertThrows(IllegalStateException.class, second.verifier::throwIfReleased);

        // The kept item comes back, and acquiring clears its released mark, so throwIfReleased
        // passes on the next line.
        assertSame(item, pool.acquire());
        item.verifier.throwIfReleased();
        assertEquals("nothing is reset", 7, item.state);
    }

    @Test
    public void listPoolClearsReleasedLists() {
        Pools.Pool<List<String>> pool = FactoryPools.listPool();
        List<String> list = pool.acquire();
        list.add("a");
        assertTrue(pool.release(list));
        assertTrue(list.isEmpty());
        assertSame(list, pool.acquire());
    }
}
