/*
 * Holds the first rate step's views, found once on its root, so the dialog can read the star
 * rating and wire Cancel and Submit.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.main.R;
import com.willy.ratingbar.BaseRatingBar;

/**
 * View binding for rate_dialog_part1.xml, the rate dialog's first step.
 */
public final class RateDialogPart1Binding {
    /** The step's root, hidden when step two is shown. */
    public final LinearLayout root1;

    public final BaseRatingBar ratingBar;

    public final Button btnCancel;

    public final Button btnSubmit;

    private RateDialogPart1Binding(LinearLayout root1) {
        this.root1 = root1;
        this.ratingBar = root1.findViewById(R.id.ratingBar);
        this.btnCancel = root1.findViewById(R.id.btnCancel);
        this.btnSubmit = root1.findViewById(R.id.btnSubmit);
    }

    public static RateDialogPart1Binding bind(View rootView) {
        // The cast requires the step's root to be a LinearLayout. The view lookups then search
        // only inside this step.
        return new RateDialogPart1Binding((LinearLayout) rootView);
    }
}
