/*
 * Callback for a face scan time-out without a retry: the action logs the failure and reports error
 * code Z1005 through the scan session's activity, and cancel does nothing.
 */
package com.aliyun.aliyunface.ui;

import logging.AppLogger;

public final class TimeOutCallback implements ToygerActivity.ActionCallback {
    public final ToygerActivity.ScanSession session;

    public TimeOutCallback(ToygerActivity.ScanSession scanSession) {
        this.session = scanSession;
    }

    @Override
    public final void onAction() {
        AppLogger.instance.log(3, "faceScan", "status", "time out, not success");
        this.session.activity.handleErrorCode("Z1005");
    }

    @Override
    public final void onCancel() {
    }
}
