/*
 * Gives the home fragment typed access to the views of its layout. inflate builds the view tree,
 * and the constructor fills each field once by id, so the fragment reads fields instead of
 * searching the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.main.R;

/**
 * View binding for fragment_home.xml, as the generated ones are: a field per bound view, looked
 * up once on the inflated root.
 */
public final class FragmentHomeBinding {
    private final LinearLayout rootView;

    /** The card holding the picture and the name; tapping it refreshes the name. */
    public final LinearLayout userCard;

    public final ImageView profileImage;

    public final TextView userNameText;

    public final ImageView placeholderImage;

    public final Button navigateButton;

    public final LinearLayout bannerContainer;

    private FragmentHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.userCard = rootView.findViewById(R.id.user_card);
        this.profileImage = rootView.findViewById(R.id.profile_image);
        this.userNameText = rootView.findViewById(R.id.user_name_text);
        this.placeholderImage = rootView.findViewById(R.id.placeholder_image);
        this.navigateButton = rootView.findViewById(R.id.navigate_button);
        this.bannerContainer = rootView.findViewById(R.id.banner_container);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout parameters unless attachToParent is true, in which case the
     * root is also added to it.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand gives the same tree as attaching during
        // inflation. It also keeps the inflated root, rather than the parent, as the value
        // returned.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        // The cast assumes fragment_home's root is a LinearLayout.
        return new FragmentHomeBinding((LinearLayout) root);
    }
}
