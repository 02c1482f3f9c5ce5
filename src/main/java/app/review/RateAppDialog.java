/*
 * Two-step rating dialog. The first screen collects a star rating. Submitting 4 or more switches
 * to a second screen that offers the store, while a lower rating shows a thanks toast, marks the
 * app as rated and closes; a zero rating makes submit do nothing. The rated flag is stored through
 * RatePrefManager, which is created in onViewCreated and must exist before any button handler
 * runs.
 */
package app.review;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import databinding.RateDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import com.main.R;

public final class RateAppDialog extends DialogFragment {

    private RateDialogBinding binding;
    private RatePrefManager prefManager;
    /**
     * Latest star value set by the user; it stays 0 until the user touches the rating bar, which
     * keeps submit from acting.
     */
    private float rating;

    /**
     * Host used only by showDialog; null after the no-argument constructor.
     */
    private final FragmentActivity activity;

    /**
     * Used when the system restores the dialog, for example after a rotation; showDialog needs the
     * constructor below.
     */
    public RateAppDialog() {
        super(R.layout.rate_dialog);
        activity = null;
    }

    public RateAppDialog(FragmentActivity fragmentActivity) {
        super(R.layout.rate_dialog);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        activity = fragmentActivity;

    }

    private static final void onCancelClicked(RateAppDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // dismissAllowingStateLoss closes the dialog even after its state has been saved, without
        // throwing.
        dialog.dismissAllowingStateLoss();
    }

    private static final void onRatingChanged(RateAppDialog dialog, com.willy.ratingbar.BaseRatingBar ratingBar, float rating, boolean fromUser) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Only changes made by the user count, so programmatic updates to the bar leave the stored
        // rating alone.
        if (fromUser) {
            dialog.rating = rating;
        }
    }

    private static final void onSubmitClicked(RateAppDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Exactly 0 means no star was chosen; for example, 3.5 goes to the thanks branch and 4.0
        // to the second screen.
        if (dialog.rating == 0.0F) {
            return;
        }
        if (dialog.rating >= 4.0F) {
            dialog.showRatePartTwo();
        } else {
            // Below 4 stars the user is thanked, marked as rated and the dialog closes with no
            // store link.
            Toast.makeText(dialog.getActivity(), dialog.getString(R.string.thanks_for_rating), Toast.LENGTH_SHORT).show();
            RatePrefManager ratePrefManager = dialog.prefManager;
            if (ratePrefManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ratePrefManager");
            }
            ratePrefManager.setRated(true);
            dialog.dismissAllowingStateLoss();
        }
    }

    private final void showRatePartTwo() {
        RateDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = binding.rateLayoutPart1.root1;
        Intrinsics.checkNotNullExpressionValue(root, "binding.rateLayoutPart1.root1");
        // The second part is shown in the same dialog by swapping visibility, and its window gets
        // a rounded background in place of the transparent one set in onViewCreated.
        root.setVisibility(View.GONE);
        View root2 = binding.rateLayoutPart2.root2;
        Intrinsics.checkNotNullExpressionValue(root2, "binding.rateLayoutPart2.root2");
        root2.setVisibility(View.VISIBLE);
        Dialog dialog = this.getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }

        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_white_rounded_8dp);
        }

        // Listeners for the second screen's buttons are attached here rather than in
        // onViewCreated.
        binding.rateLayoutPart2.btnRate.setOnClickListener((v) -> {
            RateAppDialog.onRateOnStoreClicked(this, v);
        });
        binding.rateLayoutPart2.btnNoThanks.setOnClickListener((v) -> {
            RateAppDialog.onNoThanksClicked(this, v);
        });
    }

    private static final void onRateOnStoreClicked(RateAppDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        RatePrefManager ratePrefManager = dialog.prefManager;

        if (ratePrefManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratePrefManager");
        }
        // The app is marked as rated before leaving, so the flag is set even when no store page is
        // opened.
        ratePrefManager.setRated(true);
        dialog.dismissAllowingStateLoss();
        Context context = dialog.getActivity();
        String packageName = null;
        if (context != null) {
            packageName = context.getPackageName();
        }

        if (packageName != null) {
            // First tries the Play Store app for this package; if no activity handles that intent,
            // it falls back to the web page for the same package.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                intent.setPackage("com.android.vending");
                dialog.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                dialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    private static final void onNoThanksClicked(RateAppDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismissAllowingStateLoss();
    }

    public final void showDialog() {
        // Requires construction with a FragmentActivity; the tag RATE_TAG identifies the fragment
        // in its manager.
        this.show(activity.getSupportFragmentManager(), "RATE_TAG");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RateDialogBinding binding = RateDialogBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        this.binding = binding;

        binding.rateLayoutPart1.btnCancel.setOnClickListener((v) -> {
            RateAppDialog.onCancelClicked(this, v);
        });
        binding.rateLayoutPart1.ratingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            RateAppDialog.onRatingChanged(this, ratingBar, rating, fromUser);
        });
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Created before the submit listener is attached; the button handlers read it and throw an
        // uninitialized-property exception if it is missing.
        this.prefManager = new RatePrefManager(context);
        binding.rateLayoutPart1.btnSubmit.setOnClickListener((v) -> {
            RateAppDialog.onSubmitClicked(this, v);
        });
        Dialog dialog = this.getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }

        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_transparent_rate_layout);
        }

        if (dialog != null) {
            // Not cancelable, so the dialog closes only through its own buttons.
            dialog.setCancelable(false);
        }
    }
}
