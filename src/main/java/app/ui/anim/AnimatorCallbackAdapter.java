package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Adapter that forwards animator start and end to the callback. */
public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimatorCallback callback;

    public AnimatorCallbackAdapter(AnimatorCallback c) {
        callback = c;
    }

    /**
     * Cancel and repeat are not forwarded, but a cancelled animator still calls onAnimationEnd, so
     * onEnd runs then too.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        callback.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        callback.onEnd();
    }
}
