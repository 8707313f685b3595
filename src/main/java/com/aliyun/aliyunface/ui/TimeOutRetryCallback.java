/*
 * Callback for a face scan time-out that offers a retry. The action logs the current retry count
 * and increments it on the session's activity. It then refreshes the device token and asks the
 * precached face service, if one exists, to retry with the new count. Finally it sends message 910
 * to the activity's handler. Cancel logs that the user backed out and reports error code Z1005.
 */
package com.aliyun.aliyunface.ui;

import com.alipay.deviceid.APDeviceTokenClient;
import com.alipay.zoloz.toyger.face.ToygerFaceService;

import data.PrecacheData;
import logging.AppLogger;

public final class TimeOutRetryCallback implements ToygerActivity.ActionCallback {
    public final ToygerActivity.ScanSession session;

    public TimeOutRetryCallback(ToygerActivity.ScanSession scanSession) {
        this.session = scanSession;
    }

    @Override
    public final void onAction() {
        // The logged count is the value before this retry, so a first retry logs 0.
        AppLogger.instance.log(3, "faceScan", "status",
                new StringBuilder("time out, user retry:").append(this.session.activity.retryCount).toString());
        // Incremented before the service call, so the service receives the new count: for example,
        // 0 becomes 1.
        this.session.activity.retryCount++;

        try {
            APDeviceTokenClient.getInstance(this.session.activity).updateToken("zorro", "APP_KEY_PLACEHOLDER", null, null);
        } catch (Exception e) {
            // token refresh failures are ignored
        }
        PrecacheData precacheData = PrecacheData.instance;
        int retryCount = this.session.activity.retryCount;
        ToygerFaceService faceService = precacheData.faceService;
        // With no face service cached, the retry call is skipped, but message 910 is still sent
        // below.
        if(faceService != null) {
            try {
                faceService.retry(retryCount);
            } catch (Exception e) {
                // retry failures are ignored
            }
        }

        this.session.activity.handler.sendEmptyMessage(910);
    }

    @Override
    public final void onCancel() {
        AppLogger.instance.log(3, "faceScan", "status", "time out, user back");
        this.session.activity.handleErrorCode("Z1005");
    }
}
