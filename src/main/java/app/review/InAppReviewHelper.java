/*
 * Shows the Play in-app review flow on every interval-th call. initReviewManager creates a
 * ReviewManager and requests a ReviewInfo asynchronously, storing it in static state.
 * maybeShowReview counts calls in preferences and, on each interval-th call, launches the flow if
 * a ReviewInfo has arrived, then requests a fresh one. Nothing can be shown until a request
 * started by initReviewManager has completed successfully.
 */
package app.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewHelper {

    public static final InAppReviewHelper instance = new InAppReviewHelper();

    /**
     * Static state shared by both entry points; reviewInfo stays null until a request succeeds.
     */
    private static ReviewManager reviewManager;
    private static ReviewInfo reviewInfo;

    public final void initReviewManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        reviewManager = ReviewManagerFactory.create(activity);

        Task requestTask;
        ReviewManager manager = reviewManager;
        if (manager != null) {
            requestTask = manager.requestReviewFlow();
        } else {
            requestTask = null;
        }

        if (requestTask != null) {
            requestTask.addOnCompleteListener(task -> InAppReviewHelper.onReviewInfoRequested(task));
        }
    }

    private static final void onReviewInfoRequested(Task task) {
        String message;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // Only a successful request stores the info; a failure leaves reviewInfo as it was and
            // just logs the exception.
            reviewInfo = (ReviewInfo) task.getResult();
            message = "initInAppReview: task.isSuccessful";
        } else {
            message = "initInAppReview: reviewErrorCode:" + task.getException();
        }
        Log.d("InAppReviewTag", message);
    }

    public static final void maybeShowReview(Activity activity, int interval) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        RatePrefManager prefManager = new RatePrefManager(activity);
        // The stored count goes up on every call, even when nothing is shown; with interval 3,
        // calls 3, 6 and 9 reach the launch step.
        int rateCount = prefManager.getCurRateCount() + 1;
        prefManager.setCurRateCount(rateCount);


        // interval must be nonzero, or the remainder throws ArithmeticException.
        if (rateCount % interval != 0) {

            Log.d("InAppReviewTag", "rateCount % interval != 0 RETURN");
            return;
        }
        Log.d("InAppReviewTag", "showInAppReview manager:" + reviewManager + "  reviewInfo:" + reviewInfo);

        // If the request has not finished or has failed, a due call passes without showing
        // anything and the count keeps growing.
        if (reviewInfo != null) {

            Task task = null;

            ReviewManager manager = reviewManager;
            if (manager != null) {
                ReviewInfo info = reviewInfo;
                Intrinsics.checkNotNull(info);
                task = manager.launchReviewFlow(activity, info);
                // A ReviewInfo launches once: it is dropped and a new one is requested for the
                // next interval-th call.
                reviewInfo = null;
                instance.initReviewManager(activity);
            }


            if (task != null) {

                // Both listeners only log the outcome.
                task.addOnCompleteListener((task2) -> InAppReviewHelper.onReviewFlowComplete(task2));
            }

            if (task != null) {
                task.addOnFailureListener((e) -> InAppReviewHelper.onReviewFlowFailed(e));
            }

        }
    }

    private static final void onReviewFlowComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "<anonymous parameter 0>");
        Log.d("InAppReviewTag", "askInAppReview: addOnCompleteListener");
    }

    private static final void onReviewFlowFailed(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        Log.d("InAppReviewTag", "askInAppReview: addOnFailureListener");
    }

    private InAppReviewHelper() {
    }
}
