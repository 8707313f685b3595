/*
 * Click handler that forwards every tap on its view to the guide activity's g method and keeps no
 * state of its own.
 */
package app.ocr;

import android.view.View;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;

public final class GuideButtonListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public GuideButtonListener(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.g();
    }
}
