/*
 * Click handler that plays a video from the first url when openInApp is true and otherwise opens
 * the photo viewer for the whole url list with mode 0.
 */
package app.feed;

import kotlin.collections.CollectionsKt;
import android.view.View;

import app.camera.PhotoExtKt;
import player.PlayerExtKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SingleImageClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, it picks the path on every click.
     */
    public final boolean $openInApp;
    public final List $urls;

    public SingleImageClickListener(final boolean openInApp, final List urls) {
        this.$openInApp = openInApp;
        this.$urls = urls;
    }

    @Override
    public final void onClick(final View it) {
        // An empty list makes firstOrNull return null, so playVideo then receives a null url.
        if ($openInApp) {
            Intrinsics.checkNotNullParameter($urls, "$urls");
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // The value firstOrNull takes from $urls must be a String, or this cast throws.
            PlayerExtKt.playVideo(it, (String) CollectionsKt.firstOrNull($urls));
        } else {
            Intrinsics.checkNotNullParameter($urls, "$urls");
            Intrinsics.checkNotNullExpressionValue(it, "it");
            PhotoExtKt.bindPhotoUrls(it, $urls, 0);
        }
    }
}
