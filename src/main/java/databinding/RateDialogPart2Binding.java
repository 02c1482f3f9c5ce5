/*
 * Holds the second rate step's views, found once on its root, so the dialog can show the step and
 * wire its two buttons.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.main.R;

/**
 * View binding for rate_dialog_part2.xml, the rate dialog's second step (gone until shown).
 */
public final class RateDialogPart2Binding {
    /** The step's root, made visible for a rating of 4 or more. */
    public final LinearLayout root2;

    public final Button btnRate;

    public final Button btnNoThanks;

    private RateDialogPart2Binding(LinearLayout root2) {
        this.root2 = root2;
        this.btnRate = root2.findViewById(R.id.btnRate);
        this.btnNoThanks = root2.findViewById(R.id.btnNoThanks);
    }

    public static RateDialogPart2Binding bind(View rootView) {
        // The cast requires the step's root to be a LinearLayout. Lookups stay inside this step,
        // so ids found in step one cannot be picked up here.
        return new RateDialogPart2Binding((LinearLayout) rootView);
    }
}
