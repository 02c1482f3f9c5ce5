package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.main.ui.contactlist.ContactListFragment;
import com.main.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsHome() {
        MainActivity activity = TestApp.start();
        assertTrue(TestApp.current(activity) instanceof HomeFragment);
    }

    @Test
    public void launcherExtraOpensCallList() {
        Intent intent = TestApp.launcher().putExtra("static_menu_key", R.drawable.ic_video);
        MainActivity activity = TestApp.start(intent).get();
        assertTrue(TestApp.current(activity) instanceof ContactListFragment);
        assertEquals("VIDEO", TestApp.current(activity).requireArguments().getString("callEnumName"));
    }
}
