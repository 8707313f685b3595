/*
 * Serves four kinds of click, picked by the int type, with target and item cast to the classes
 * each kind needs. Type 0 opens a single-photo picker for the circle being created, 1 likes a feed
 * article, 2 forwards a photo to the grid's item callback, and any other value opens a banner's
 * out URL. A target or item of the wrong class for the type throws ClassCastException when the
 * view is clicked.
 */
package app.circle.callback;

import com.kotlin.android.core.ext.DialogExtKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import com.cyverio.dfen.circle.ui.CreateCircleActivity;
import com.kotlin.android.app.data.common.Article;
import com.kotlin.android.app.data.common.Banner;

import app.base.BaseApplication;
import app.feed.ArticleItem;
import app.feed.LikeResultHandler2;
import app.feed.ShowToast;
import app.photo.PhotoInfo;
import app.photo.grid.PhotoAdapter;
import app.scope.AppScope;
import app.ui.binding2.CreateCircleActBinding;
import com.cyverio.dfen.databinding.ItemFeedNightBinding;
import app.util2.AppUtilsKt;
import photo.PhotoPickerFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * The second value the handler works on; its class depends on type: the creation binding, the
     * feed item binding, a PhotoInfo or a Banner.
     */
    public final Object item;
    public final Object target;
    public final int type;

    public ClickHandler(Object target, Object item, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickType = this.type;
        final int praiseType = 1;
        if (clickType == 0) {
            CreateCircleActivity createCircleActivity = (CreateCircleActivity) this.target;
            CreateCircleActBinding createCircleActBinding = (CreateCircleActBinding) this.item;
            int flag = CreateCircleActivity.TYPE_DEFAULT;
            Intrinsics.checkNotNullParameter(createCircleActivity, "this$0");
            Intrinsics.checkNotNullParameter(createCircleActBinding, "$this_apply");
            PhotoPickerFragment photoPickerFragment = (PhotoPickerFragment) DialogExtKt.showDialogFragment(createCircleActivity, PhotoPickerFragment.class);
            if (photoPickerFragment != null) {
                // Selection is cleared and capped at one before AvatarUpdater is attached as the
                // receiver of the picked photos.
                photoPickerFragment.resetSelection(false);
                photoPickerFragment.setMaxSelectCount(1);
                photoPickerFragment.setOnPhotosSelectedListener(new AvatarUpdater(createCircleActivity, createCircleActBinding));
                return;
            }
            return;
        }
        if (clickType == 1) {
            ArticleItem articleItem = (ArticleItem) this.target;
            ItemFeedNightBinding feedNightItemBinding = (ItemFeedNightBinding) this.item;
            Intrinsics.checkNotNullParameter(articleItem, "this$0");
            Intrinsics.checkNotNullParameter(feedNightItemBinding, "$this_apply");
            View praiseView = feedNightItemBinding.praiseView;
            Intrinsics.checkNotNullExpressionValue(praiseView, "praiseView");
            Article article = articleItem.article;
            // An activated praise view marks the article as already liked, so the click only shows
            // a toast and no request is sent.
            if (praiseView.isActivated()) {
                AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), "不能取消点赞", 0);
                return;
            } else {
                // Launches the request with the constant 1 and the article id, passing
                // ShowToast.INSTANCE and a LikeResultHandler2 bound to this article as the last
                // two arguments.
                AppScope.Companion.getInstance().launchTop(praiseType, article.getArticleId(), null, ShowToast.INSTANCE, new LikeResultHandler2(article));
                return;
            }
        }
        if (clickType == 2) {
            PhotoAdapter.PhotoViewHolder photoViewHolder = (PhotoAdapter.PhotoViewHolder) this.target;
            PhotoInfo photoInfo = (PhotoInfo) this.item;
            int flag = PhotoAdapter.PhotoViewHolder.TYPE_PHOTO;
            Intrinsics.checkNotNullParameter(photoViewHolder, "this$0");
            photoViewHolder.onItemClick.invoke(photoInfo);
            return;
        }
        // Every type other than 0, 1 and 2 lands here, so the default kind is the banner click.
        ImageView imageView = (ImageView) this.target;
        Banner banner = (Banner) this.item;
        Intrinsics.checkNotNullParameter(imageView, "$this_apply");
        Intrinsics.checkNotNullParameter(banner, "$item");
        AppUtilsKt.openUrl(banner.getOutUrl());
    }
}
