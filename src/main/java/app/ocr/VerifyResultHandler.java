/*
 * Wraps a face-capture activity as a ResultListener; VerifyUploadCallback hands one to the
 * ResponseCallback of the device verification request.
 */
package app.ocr;

import com.aliyun.aliyunface.ui.ToygerActivity;

import face.callback.ResultListener;

public final class VerifyResultHandler implements ResultListener {
    public final ToygerActivity activity;

    public VerifyResultHandler(ToygerActivity activity) {
        this.activity = activity;
    }
}
