package app.node;

import app.refresh2.LayoutProvider;
import listener.Action;
import listener.Callback;

/** Action and Callback that ignore the event. */
public final class EmptyCallback implements Action, Callback {
    /**
     * Two distinct instances with identical behavior; only a reference comparison tells them
     * apart.
     */
    public static final EmptyCallback PLAIN = new EmptyCallback();
    public static final EmptyCallback QUIET = new EmptyCallback();

    @Override public void onEvent(LayoutProvider layout) {}
}
