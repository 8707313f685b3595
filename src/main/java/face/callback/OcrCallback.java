/*
 * Handles the OCR identify reply by parsing it into a ZimOcrIdentifyRes. A server code of 2003, or
 * an invalid reply, goes to the listener's onOcrFailed with a code. A valid reply stores its
 * OCRInfo on the guide activity and sends message 1003. A transport error sends message 1005. The
 * listener is always cast to OcrCodeCallback.
 */
package face.callback;

import app.ocr.OcrCodeCallback;
import com.aliyun.aliyunface.network.model.OCRInfo;
import com.aliyun.aliyunface.network.model.ZimOcrIdentifyRes;
import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import face.log.AppLogger;
import face.util.CryptoUtils;

public final class OcrCallback implements ResultCallback {
    @Override
    public void onSuccess(int code, String msg, Object extra) {

        // The cost is only logged and does not affect which outcome is chosen.
        long cost = System.currentTimeMillis() - this.startTime;


        AppLogger.logger.log(3, "ocrDeviceCost", "cost", String.valueOf(cost));


        ZimOcrIdentifyRes res = CryptoUtils.fromJson(msg, ZimOcrIdentifyRes.class);

        if (res != null && res.Code == 2003) {
            if (this.listener != null) {
                String result = String.valueOf(2003);
                ((OcrCodeCallback) this.listener).onOcrFailed(result);
            }
            return;
        }

        String verifyResult = null;
        if (res != null && res.isValid()) {

            if (this.listener != null) {
                OCRInfo ocrInfo = res.ResultObject.ocrInfo;
                OcrGuideBaseActivity activity = ((OcrCodeCallback) this.listener).activity;
                // The result is stored on the activity before message 1003 is sent, so the handler
                // can read it.
                activity.c = ocrInfo;
                activity.g.sendEmptyMessage(1003);
            }
        } else {
            // A null reply or a missing ResultObject yields NET_RESPONSE_INVALID; otherwise the
            // server's sub code is passed on.
            verifyResult = (res != null && res.ResultObject != null) ?
                    res.ResultObject.retCodeSub :
                    "NET_RESPONSE_INVALID";
            if (this.listener != null) {
                ((OcrCodeCallback) this.listener).onOcrFailed(verifyResult);
            }
        }

    }

    @Override
    public void onError(String errerMsg, Object extra) {
        // Transport errors do not go through onOcrFailed; they are reported only as handler
        // message 1005.
        if (this.listener != null) {
			((OcrCodeCallback) this.listener).activity.g.sendEmptyMessage(1005);
        }
    }

    public final long startTime;
    public final OcrListener listener;

    public OcrCallback(long startTime, OcrListener listener) {
        this.startTime = startTime;
        this.listener = listener;
    }
}
