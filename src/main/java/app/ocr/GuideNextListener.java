/*
 * Click handler that forwards every tap on its view to the guide activity's h method and holds no
 * other state.
 */
package app.ocr;

import android.view.View;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;

public final class GuideNextListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public GuideNextListener(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.h();
    }
}
