/*
 * Callback that, when its action fires, hands the message captured at construction to the
 * activity's processMessage; a cancel is ignored.
 */
package com.aliyun.aliyunface.ui;

public final class MessageCallback implements ToygerActivity.ActionCallback {
    public final ToygerActivity activity;
    /**
     * Fixed when the callback is built, so each action forwards the same string.
     */
    public final String message;

    public MessageCallback(ToygerActivity activity, String str) {
        this.activity = activity;
        this.message = str;
    }

    @Override
    public final void onAction() {
        this.activity.processMessage(this.message);
    }

    @Override
    public final void onCancel() {
    }
}
