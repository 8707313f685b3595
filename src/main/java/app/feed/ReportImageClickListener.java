/*
 * Click handler that opens the photo viewer for its url list through bindPhotoUrls with mode 0;
 * flag 0 and every other flag make the same call.
 */
package app.feed;

import android.view.View;

import app.camera.PhotoExtKt;

import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReportImageClickListener implements View.OnClickListener {

    /**
     * Stored as given and passed whole to bindPhotoUrls on each click.
     */
    public final List urls;
    public final int flag;

    public ReportImageClickListener(final List urls, final int flag) {
        this.urls = urls;
        this.flag = flag;
    }

    @Override
    public final void onClick(final View it) {
        switch (flag) {
            case 0:
                // A null list or a null clicked view throws here, before bindPhotoUrls is called.
                Intrinsics.checkNotNullParameter(urls, "$urls");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PhotoExtKt.bindPhotoUrls(it, urls, 0);
                break;
            default: {
                int initFlag = ReportDetailActivity.initFlag;
                Intrinsics.checkNotNullParameter(urls, "$urls");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PhotoExtKt.bindPhotoUrls(it, urls, 0);
                break;
            }
        }
    }
}
