package app.ui.anim;

/** Start and end of an animation, as AnimatorCallbackAdapter forwards them. */
public interface AnimatorCallback {
    void onStart();

    void onEnd();
}
