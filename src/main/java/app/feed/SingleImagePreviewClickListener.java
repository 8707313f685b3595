/*
 * Click handler with two paths. When openInApp is true, it plays a video from the first element of
 * the url list. Otherwise it sends the whole list to bindPhotoUrls with mode 0.
 */
package app.feed;

import kotlin.collections.CollectionsKt;
import android.view.View;

import app.camera.PhotoExtKt;
import player.PlayerExtKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SingleImagePreviewClickListener implements View.OnClickListener {

    public final boolean $openInApp;
    public final List $urls;

    public SingleImagePreviewClickListener(final boolean openInApp, final List urls) {
        this.$openInApp = openInApp;
        this.$urls = urls;
    }

    @Override
    public final void onClick(final View it) {
        // For an empty list, firstOrNull yields null and playVideo receives null.
        if ($openInApp) {
            Intrinsics.checkNotNullParameter($urls, "$urls");
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // The value taken from $urls by firstOrNull must be a String, or the cast throws.
            PlayerExtKt.playVideo(it, (String) CollectionsKt.firstOrNull($urls));
        } else {
            // The null checks run only on click, so a null list is caught here rather than at
            // construction.
            Intrinsics.checkNotNullParameter($urls, "$urls");
            Intrinsics.checkNotNullExpressionValue(it, "it");
            PhotoExtKt.bindPhotoUrls(it, $urls, 0);
        }
    }
}
