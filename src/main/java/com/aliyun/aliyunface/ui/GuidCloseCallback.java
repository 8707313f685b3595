/*
 * Logs a guidClose event and passes error code Z1009 to the owning activity when the action fires;
 * cancelling does nothing.
 */
package com.aliyun.aliyunface.ui;

import logging.AppLogger;

public final class GuidCloseCallback implements ToygerActivity.ActionCallback {
    public final ToygerActivity activity;

    public GuidCloseCallback(ToygerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        AppLogger.instance.log(3, "guidClose", "type", "guidPageClose");
        this.activity.handleErrorCode("Z1009");
    }

    @Override
    public final void onCancel() {
    }
}
