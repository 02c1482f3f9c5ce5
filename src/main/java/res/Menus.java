package res;

import com.main.R;

/**
 * Menu resource ids.
 */
public final class Menus {
    /** Home screen options: Rate and Share. */
    public static final int homeMenu = R.menu.home_menu;
}
