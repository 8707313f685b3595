/*
 * Click handler that either plays a video from a url list or opens the photo viewer for the whole
 * list. With openInApp true, it passes the list's first element to PlayerExtKt.playVideo, or null
 * when the list is empty. With openInApp false, it calls bindPhotoUrls with mode 0. Flag 0, flag 1
 * and any other flag all follow these same two paths.
 */
package app.feed;

import kotlin.collections.CollectionsKt;
import android.view.View;

import app.camera.PhotoExtKt;
import player.PlayerExtKt;

import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReportPreviewClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, it decides on every click between the video path and the photo path.
     */
    public final boolean $openInApp;
    public final List $urls;
    /**
     * Any value, including those outside 0 and 1, reaches a branch that behaves like the others.
     */
    public final int flag;

    public ReportPreviewClickListener(final boolean openInApp, final List urls, final int flag) {
        this.$openInApp = openInApp;
        this.$urls = urls;
        this.flag = flag;
    }

    @Override
    public final void onClick(final View it) {
        switch (flag) {
            case 0:
                if ($openInApp) {
                    Intrinsics.checkNotNullParameter($urls, "$urls");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // The value firstOrNull picks from $urls is cast to String. Any other type throws
                    // ClassCastException.
                    PlayerExtKt.playVideo(it, (String) CollectionsKt.firstOrNull($urls));
                } else {
                    // Only the photo path receives the complete list; the video path uses at most
                    // one element of it.
                    Intrinsics.checkNotNullParameter($urls, "$urls");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    PhotoExtKt.bindPhotoUrls(it, $urls, 0);
                }
                break;
            case 1:
                if ($openInApp) {
                    Intrinsics.checkNotNullParameter($urls, "$urls");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    PlayerExtKt.playVideo(it, (String) CollectionsKt.firstOrNull($urls));
                } else {
                    Intrinsics.checkNotNullParameter($urls, "$urls");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    PhotoExtKt.bindPhotoUrls(it, $urls, 0);
                }
                break;
            default: {
                int initFlag = ReportDetailActivity.initFlag;
                if ($openInApp) {
                    Intrinsics.checkNotNullParameter($urls, "$urls");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    PlayerExtKt.playVideo(it, (String) CollectionsKt.firstOrNull($urls));
                } else {
                    Intrinsics.checkNotNullParameter($urls, "$urls");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    PhotoExtKt.bindPhotoUrls(it, $urls, 0);
                }
                break;
            }
        }
    }
}
