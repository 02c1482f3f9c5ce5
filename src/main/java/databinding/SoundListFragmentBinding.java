/*
 * Gives the fragment typed access to its sound list views: bind wraps the root it already
 * inflated, and the constructor looks up the list and the layout_native container once, so later
 * code reads fields instead of searching the tree.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.main.R;

/**
 * View binding for sound_list_fragment.xml, bound to a view the fragment has already inflated.
 */
public final class SoundListFragmentBinding {
    private final LinearLayout rootView;

    /** The sounds; its layout manager is set in the layout. */
    public final RecyclerView soundList;

    public final LinearLayout layoutNative;

    private SoundListFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.soundList = rootView.findViewById(R.id.sound_list);
        this.layoutNative = rootView.findViewById(R.id.layout_native);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SoundListFragmentBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new SoundListFragmentBinding((LinearLayout) rootView);
    }
}
