package res;

import com.main.R;

/**
 * Menu resource ids.
 */
public final class Menus {
    /** Home screen options: Rate and Share. */
    public static final int homeMenu = R.menu.home_menu;

    /** The sound list's menu: Save. */
    public static final int soundListMenu = R.menu.sound_list_menu;
}
