/*
 * Click handler that either plays a video or opens the photo viewer for a list of urls. When
 * openInApp is true, it passes the first list element to PlayerExtKt.playVideo, or null if the
 * list is empty. Otherwise it hands the whole list to bindPhotoUrls with mode 0. Flag 0 and other
 * flags take the same two paths.
 */
package app.feed;

import kotlin.collections.CollectionsKt;
import android.view.View;

import app.camera.PhotoExtKt;
import player.PlayerExtKt;

import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, it decides between the video path and the photo path on every click.
     */
    public final boolean $openInApp;
    public final List $urls;
    public final int flag;

    public PreviewClickListener(final boolean openInApp, final List urls, final int flag) {
        this.$openInApp = openInApp;
        this.$urls = urls;
        this.flag = flag;
    }

    @Override
    public final void onClick(final View it) {
        switch (flag) {
            case 0:
                // The null checks sit inside each branch, so a null list fails only when the view
                // is clicked, not at construction.
                if ($openInApp) {
                    Intrinsics.checkNotNullParameter($urls, "$urls");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // showImage gets the single value firstOrNull picks from $urls. The cast throws
                    // if that value is not a String.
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
