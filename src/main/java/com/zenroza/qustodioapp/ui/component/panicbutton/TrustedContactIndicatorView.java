package com.zenroza.qustodioapp.ui.component.panicbutton;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

/**
 * Image view whose image level shows the indicator border progress.
 *
 * Also supports a 'LOADING' state that keeps advancing the level
 * to indicate activity
 */
public class TrustedContactIndicatorView extends ImageView {
    private int level;
    private IndicatorHandler handler;
    private boolean loading;

    public TrustedContactIndicatorView(Context context) {
        super(context);

        initialize();
    }

    /**
     * The handler is created here, so construct the view on a thread with a looper, normally the
     * UI thread.
     */
    private void initialize() {
        handler = new IndicatorHandler(this);

        setIndicatorEmpty();
    }

    /**
     * Returns an amimator to scale the view size
     * @param isLarge true if we are scaling up, false for back to the original size
     * @return configured animator
     */
    public ViewPropertyAnimator buildScaleAnimator(boolean isLarge) {
        ViewPropertyAnimator ret;

        // Growing takes 500 ms and shrinking takes 250 ms.
        if (isLarge) {
            ret = animate().scaleX(1.2f).scaleY(1.2f).setDuration(500);
        } else {
            ret = animate().scaleX(1.0f).scaleY(1.0f).setDuration(250);
        }

        return ret;
    }

    /**
     * Scale the view and toggle the 'Loading' indicator
     * @param isHighlighted true if we are enabling the indicator, false for disabling
     */
    public void setHighlightedAndLoading(boolean isHighlighted) {
        ViewPropertyAnimator animator = buildScaleAnimator(isHighlighted);

        if (isHighlighted) {
            // Loading starts only after the grow animation ends.
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startLoading();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            // The animator comes from animate() and keeps its listener. Clearing it stops an
            // earlier grow listener from starting loading when this shrink ends.
            animator.setListener(null);
            stopLoading();
        }

        animator.start();
    }

    private void advanceLevel() {
        // The level rises by 250 every 20 ms. That is 40 ticks from 0 to 10000, then one tick
        // resets to 0, about 820 ms per sweep.
        if (this.level >= 10000) {
            setIndicatorLevel(0);
        } else {
            this.level += 250;
            setIndicatorLevel(level);
        }

        // Reschedules itself unconditionally, and only stopLoading or detaching ends the loop.
        handler.sendEmptyMessageDelayed(0, 20);
    }

    /**
     * Set the animation level of the indicator.  Lower values represent
     * less border progress shown, higher values show more progress.
     * Range is 0 - 10000
     * @param level
     */
    public void setIndicatorLevel(int level) {
        this.level = level;
        setImageLevel(level);
    }

    /**
     * Set the indicator 'off', with no border progress at all
     */
    public void setIndicatorEmpty() {
        setIndicatorLevel(0);
    }

    /**
     * Show the indicator 'on', with a full border progress
     */
    public void setIndicatorFull() {
        setIndicatorLevel(10000);
    }

    /**
     * Start the loading indicator
     */
    public void startLoading() {
        // Each call starts another self-rescheduling chain. stopLoading removes all of them at
        // once.
        loading = true;
        handler.sendEmptyMessage(0);
    }

    /**
     * Stop the loading indicator
     */
    public void stopLoading() {
        loading = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loading) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }


    /* Base overloads for layout inflation */
    public TrustedContactIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public TrustedContactIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize();
    }

    /**
     * Handler that advances the indicator level on each message
     */
    private static class IndicatorHandler extends Handler {
        private TrustedContactIndicatorView view;

        public IndicatorHandler(TrustedContactIndicatorView view) {
            this.view = view;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 0 is the only message this view posts.
                case 0:
                    view.advanceLevel();
                    break;

                default:
                    super.handleMessage(msg);
            }
        }
    }
}
