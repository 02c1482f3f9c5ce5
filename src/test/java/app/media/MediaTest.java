/*
 * Checks the lists MediaHelper builds through the app's Resources, and NavigationHelper against a
 * MainActivity started by TestApp.
 */
package app.media;

import static org.junit.Assert.*;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.main.MainActivity;
import com.main.R;
import com.main.TestApp;
import com.main.model.ContactModel;

import items.IconItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MediaHelper's lists and NavigationHelper; the picture, share, image and camera calls are covered through the screens. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    @Test
    public void listsHoldDistinctSoundsAndContacts() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<IconItem> sounds = new ArrayList<>(MediaHelper.getPrimaryItems());
        assertEquals(11, sounds.size());
        sounds.addAll(MediaHelper.getSecondaryItems());
        Set<String> seen = new HashSet<>();
        for (IconItem item : sounds) {
            // Every uri must be a raw resource; titles and resource names share one set, so any
            // repeated text or file lowers its size.
            assertEquals("raw", res.getResourceTypeName(item.getUri()));
            seen.add(res.getString(item.getTitleRes()));
            seen.add(res.getResourceName(item.getUri()));
        }
        for (ContactModel contact : MediaHelper.getSampleContacts()) {
            seen.add(contact.getName());
            seen.add(res.getResourceName(contact.getCallImage()));
        }
        assertTrue(seen.contains("com.main:drawable/contact_avatar_10"));
        // Each of the 11 + 17 sounds adds a title and a raw name, and each of the 10 contacts a
        // name and an image name: 56 + 20 = 76 values.
        assertEquals(2 * (11 + 17) + 2 * 10, seen.size());
    }

    @Test
    public void navigationHelperRunsOnlyOnTheCurrentDestination() {
        MainActivity main = TestApp.start();
        Fragment home = TestApp.current(main);
        int[] runs = {0};
        Function0<Unit> run = () -> {
            runs[0]++;
            return Unit.INSTANCE;
        };
        // Exactly one of the two ids is the current destination of the starting screen, so the
        // action runs once.
        NavigationHelper.runIfCurrentDestination(home, R.id.main_fragment, run);
        NavigationHelper.runIfCurrentDestination(home, R.id.home_fragment, run);
        assertEquals(1, runs[0]);
        assertSame(TestApp.nav(main), NavigationHelper.findNavController(home));
        // A fragment never added has no NavController; the helper answers null rather than
        // throwing.
        assertNull("not added", NavigationHelper.findNavController(new Fragment()));
    }
}
