/*
 * Gives MainActivity typed access to the views of its main layout. inflate creates the layout, and
 * the constructor looks up each view once, so later code reads fields instead of calling
 * findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.main.R;

/**
 * View binding for activity_main.xml, as the generated ones are: a field per bound view, looked
 * up once on the inflated root.
 */
public final class ActivityMainBinding {
    private final LinearLayout rootView;

    public final Toolbar toolbar;

    /** Shown or hidden by the destination's showBanner flag; holds myLayoutBanner. */
    public final LinearLayout myLayoutBannerContainer;

    /** The banner ad goes in here. */
    public final LinearLayout myLayoutBanner;

    public final LinearLayout layoutNativeLargeContainer;

    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the whole tree, so these views may sit at any depth under the
        // root. A missing id leaves its field null.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.myLayoutBannerContainer = rootView.findViewById(R.id.my_layout_banner_container);
        this.myLayoutBanner = rootView.findViewById(R.id.my_layout_banner);
        this.layoutNativeLargeContainer = rootView.findViewById(R.id.layout_native_large_container);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the activity passes the root to setContentView.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if activity_main's root is not a LinearLayout. The
        // null parent means no layout parameters come from a parent.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
