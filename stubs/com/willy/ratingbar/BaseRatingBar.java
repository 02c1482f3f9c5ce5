// Stand-in for the willy rating bar's BaseRatingBar: Android's own RatingBar draws the stars and takes the touches.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** Hands each rating change on from RatingBar's listener to this library's listener. */
public class BaseRatingBar extends RatingBar {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                onRatingChangeListener.onRatingChange(this, rating, fromUser));
    }
}
