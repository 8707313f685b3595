/*
 * On click, passes a confirm callback to the guide activity's j. The callback calls the activity's
 * f only when the prompt is confirmed and does nothing on cancel.
 */
package app.ocr;

import android.view.View;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.CommAlertOverlay;

public final class ExitConfirmListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public ExitConfirmListener(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The anonymous callback reaches the stored activity through ExitConfirmListener.this.
        this.activity.j(new CommAlertOverlay.d_2() {
            @Override
            public final void a() {
                ExitConfirmListener.this.activity.f();
            }

            @Override
            public final void onCancel() {
            }
        });
    }
}
