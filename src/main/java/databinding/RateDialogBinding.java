/*
 * Binds the rate dialog by handing each included step to that step's own binding. The dialog then
 * reaches each step's views through rateLayoutPart1 and rateLayoutPart2.
 */
package databinding;

import android.view.View;

import com.main.R;

/**
 * View binding for rate_dialog.xml. Its two steps are included layouts, each with its own
 * binding; an include's id replaces the id of the included root, so each part is found by the
 * include's id.
 */
public final class RateDialogBinding {
    /** Step one: the stars, Cancel and Submit. */
    public final RateDialogPart1Binding rateLayoutPart1;

    /** Step two, hidden at first: Rate on the store, or No thanks. */
    public final RateDialogPart2Binding rateLayoutPart2;

    private RateDialogBinding(View rootView) {
        // Each included root goes to its part's bind, which casts it to LinearLayout. A missing
        // include id makes that part's constructor throw.
        this.rateLayoutPart1 = RateDialogPart1Binding.bind(rootView.findViewById(R.id.rateLayoutPart1));
        this.rateLayoutPart2 = RateDialogPart2Binding.bind(rootView.findViewById(R.id.rateLayoutPart2));
    }

    public static RateDialogBinding bind(View rootView) {
        return new RateDialogBinding(rootView);
    }
}
