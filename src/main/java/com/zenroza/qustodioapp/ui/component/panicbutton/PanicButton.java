package com.zenroza.qustodioapp.ui.component.panicbutton;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenroza.professional.R;

/**
 * Compound view that displays a panic button with a rotating ring,
 * indicating the current state of the panic mode.
 */
public class PanicButton extends FrameLayout {
    /* Animation constants */
    private static final int MEDIUM_CIRCLE_ANIMATION_REPEAT = -1;
    /**
     * One cycle lasts 25 seconds while off and 2 seconds while on, so the active state spins
     * visibly faster.
     */
    private static final int MEDIUM_CIRCLE_DEFAULT_ANIMATION_DURATION =  25000;
    private static final int MEDIUM_CIRCLE_ACTIVE_ANIMATION_DURATION =   2000;

    /* View references */
    private ImageView internalCircle;
    private ImageView mediumCircle;
    private TextView bottomText;
    private ObjectAnimator rotationAnimator;
    private String tag = getClass().getSimpleName();

    public PanicButton(Context context) {
        super(context);
        initViews(context);
    }

    private void startRotation(int animationDuration) {
        float startAngle = 0f;
        // Each cycle runs from the start angle 355 degrees onward, then repeats from the start
        // value.
        float endAngle = 355f;

        // The layout preview gets no animator.
        if (this.isInEditMode()) {
            return;
        }

        // A restart continues from the current angle. For example, a ring at 120 degrees next
        // animates from 120 to 475, with no jump back to zero.
        if (rotationAnimator != null) {
            startAngle = (Float) rotationAnimator.getAnimatedValue();
            endAngle = startAngle + endAngle;
            rotationAnimator.cancel();
        }
        rotationAnimator = ObjectAnimator.ofFloat(mediumCircle, "rotation", startAngle, endAngle).setDuration(animationDuration);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        // -1 repeats indefinitely until the animator is cancelled.
        rotationAnimator.setRepeatCount(MEDIUM_CIRCLE_ANIMATION_REPEAT);
        rotationAnimator.start();
    }

    private void stopRotation() {
        if (rotationAnimator == null) {
            return;
        }
        rotationAnimator.cancel();
        // Cleared so that the next start begins again from 0 degrees.
        rotationAnimator = null;
    }

    protected void initViews(Context context) {
        // Inflate before the lookups, because the lookups and setPanicButtonOff need the child
        // views.
        LayoutInflater.from(context).inflate(R.layout.panic_button, this, true);

        // Get view references
        internalCircle = (ImageView)findViewById(R.id.internal_circle);
        mediumCircle = (ImageView)findViewById(R.id.medium_circle);
        bottomText = (TextView)findViewById(R.id.panic_button_bottom_text);

        // Every constructor ends in the off state with the slow rotation running.
        setPanicButtonOff();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Set the clickable listener.
        // Only the internal circle is clickable.
        internalCircle.setOnClickListener(l);
    }


    private void setActivityIndicatorImage(int resId) {
        if (mediumCircle != null) {
            mediumCircle.setImageResource(resId);
        }
    }

    /**
     * Set the panic button in Off state; we are good, we are safe, we are protected.
     */
    public void setPanicButtonOff() {
        setActivityIndicatorImage(R.drawable.circle_grad_off);
        setPanicButtonDescriptiveText(R.string.panic_button_on);
        startRotation(MEDIUM_CIRCLE_DEFAULT_ANIMATION_DURATION);
        Log.d(tag, "Panic mode entered off state");
    }

    /**
     * Set the panic button in On state, with a faster rotating ring.
     */
    public void setPanicButtonOn() {
        setActivityIndicatorImage(R.drawable.circle_grad_on);
        setPanicButtonDescriptiveText(R.string.panic_button_off);
        startRotation(MEDIUM_CIRCLE_ACTIVE_ANIMATION_DURATION);
        Log.d(tag, "Panic mode entered on state");
    }

    /**
     * set stopping state.
     */
    public void setPanicButtonStopping() {
        setActivityIndicatorImage(R.drawable.circle_grad_stop);
        setPanicButtonDescriptiveText(R.string.panic_button_stopping);
        // Stopping halts the ring. A later off or on starts it again from 0 degrees.
        stopRotation();
        Log.d(tag, "Panic mode entered stopping state");
    }


    /**
     * Sets the panic button bottom text with given resource id.
     * @param resID id of the string resource
     */
    private void setPanicButtonDescriptiveText(int resID) {
        bottomText.setText(resID);
    }


    /* ####################
    * Standard setup
    * #################### */
    public PanicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PanicButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }
}
