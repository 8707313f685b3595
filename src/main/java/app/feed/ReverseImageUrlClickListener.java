/*
 * Click handler that passes its url list and the clicked view to PhotoExtKt.bindPhotoUrls, with
 * mode 1 for flag 0 and mode 0 for any other flag.
 */
package app.feed;

import android.view.View;

import app.camera.PhotoExtKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseImageUrlClickListener implements View.OnClickListener {

    public final List urls;
    public final int flag;

    public ReverseImageUrlClickListener(final List urls, final int flag) {
        this.urls = urls;
        this.flag = flag;
    }

    @Override
    public final void onClick(final View it) {
        switch (flag) {
            case 0:
                // A null list or a null clicked view throws here, before any call to
                // bindPhotoUrls.
                Intrinsics.checkNotNullParameter(urls, "$urls");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PhotoExtKt.bindPhotoUrls(it, urls, 1);
                break;
            default:
                Intrinsics.checkNotNullParameter(urls, "$urls");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PhotoExtKt.bindPhotoUrls(it, urls, 0);
                break;
        }
    }
}
