/*
 * Looks up the main screen's call list and native ad area once on a view that is already inflated,
 * so the fragment can use them as fields. Unlike the inflate-based bindings, it keeps no root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.main.R;

/**
 * View binding for main_fragment.xml, bound to a view the fragment has already inflated.
 */
public final class MainFragmentBinding {
    /** The call types; its layout manager is set in the layout. */
    public final RecyclerView callList;

    public final LinearLayout nativeLayout;

    private MainFragmentBinding(View rootView) {
        this.callList = rootView.findViewById(R.id.call_list);
        this.nativeLayout = rootView.findViewById(R.id.native_layout);
    }

    public static MainFragmentBinding bind(View rootView) {
        return new MainFragmentBinding(rootView);
    }
}
