package com.caltetec.sixmobiletracking.pushAnimation;

import android.animation.TimeInterpolator;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Push-down press feedback: each view shrinks while pressed and comes back on release. The touch
 * is not consumed, so a tap still reaches the view's click listener.
 */
public class PushDownAnim implements View.OnTouchListener {

    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /** With this mode the scale given to setScale is how many dp the view shrinks by. */
    private static final int MODE_STATIC_DP = 1;

    private final View[] views;
    private int mode;
    private float scale;
    private long durationPush, durationRelease;
    private TimeInterpolator interpolatorPush, interpolatorRelease;

    private PushDownAnim(View... views) {
        this.views = views;
        for (View view : views) {
            view.setOnTouchListener(this);
        }
    }

    public static PushDownAnim setPushDownAnimTo(View... views) {
        return new PushDownAnim(views);
    }

    /** Mode 1 shrinks the longer side by scale dp; any other mode scales the view by the factor scale. */
    public PushDownAnim setScale(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
        return this;
    }

    public PushDownAnim setDurationPush(long duration) {
        durationPush = duration;
        return this;
    }

    public PushDownAnim setDurationRelease(long duration) {
        durationRelease = duration;
        return this;
    }

    public PushDownAnim setInterpolatorPush(TimeInterpolator interpolator) {
        interpolatorPush = interpolator;
        return this;
    }

    public PushDownAnim setInterpolatorRelease(TimeInterpolator interpolator) {
        interpolatorRelease = interpolator;
        return this;
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            float to = scale;
            if (mode == MODE_STATIC_DP) {
                float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scale, view.getResources().getDisplayMetrics());
                to = 1 - px / Math.max(view.getWidth(), view.getHeight());
            }
            animate(view, to, durationPush, interpolatorPush);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            animate(view, 1, durationRelease, interpolatorRelease);
        }
        return false;
    }

    private static void animate(View view, float to, long duration, TimeInterpolator interpolator) {
        view.animate().scaleX(to).scaleY(to).setDuration(duration).setInterpolator(interpolator).start();
    }
}
