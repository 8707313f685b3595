/*
 * Click handler that passes its url list and the clicked view to PhotoExtKt.bindPhotoUrls. Flag 0
 * passes mode 1, flag 1 passes mode 0 and any other flag passes mode 1, so only flag 1 selects
 * mode 0.
 */
package app.feed;

import android.view.View;

import app.camera.PhotoExtKt;

import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the urls to bindPhotoUrls with a mode chosen by flag.
 */
public final class ReportImageSwitchClickListener implements View.OnClickListener {

    public final List urls;
    /**
     * Fixed at construction; values other than 0 and 1 fall to the default branch.
     */
    public final int flag;

    public ReportImageSwitchClickListener(final List urls, final int flag) {
        this.urls = urls;
        this.flag = flag;
    }

    @Override
    public final void onClick(final View it) {
        switch (flag) {
            case 0:
                // A null list or a null clicked view throws before bindPhotoUrls is reached.
                Intrinsics.checkNotNullParameter(urls, "$urls");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PhotoExtKt.bindPhotoUrls(it, urls, 1);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(urls, "$urls");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PhotoExtKt.bindPhotoUrls(it, urls, 0);
                break;
            default: {
                int initFlag = ReportDetailActivity.initFlag;
                Intrinsics.checkNotNullParameter(urls, "$urls");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PhotoExtKt.bindPhotoUrls(it, urls, 1);
                break;
            }
        }
    }
}
