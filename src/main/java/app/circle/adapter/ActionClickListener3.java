/*
 * Handles clicks for several unrelated views through one listener class. The constructor stores a
 * target object and an int kind, and onClick switches on kind to a private handler that casts
 * target to the type that handler needs. Kinds 0 to 7 each have their own handler, and every other
 * value falls to the photo gallery handler. A caller must pair each kind with a target of the
 * matching type, or the cast throws ClassCastException at click time. Several handlers hand off to
 * the main provider for navigation, and others show a toast or act on a dialog.
 */
package app.circle.adapter;

import kotlin.jvm.functions.Function1;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.cyverio.dfen.community.ui.PublishActivity;
import com.cyverio.dfen.mine.ui.friend.FriendsActivity;
import com.kotlin.android.app.data.circle.Circle;
import com.kotlin.android.app.data.mine.Task;

import java.util.List;

import app.camera.PhotoExtKt;
import com.kotlin.android.media.databinding.DialogPhotoGalleryBinding;
import app.feed.CommentItem;
import app.photo.PhotoInfo;
import app.dialog.options.PublishDialogOption;
import photo.PhotoGalleryDialog;
import app.provider.ProviderLocator;
import app.points.store.PointsStoreHeader;
import app.user.UserSession;
import app.util2.AppUtilsKt;

/**
 * 点击事件监听, dispatched by {@link #kind}.
 */
public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * Object the selected handler acts on; its runtime type is fixed by kind, for example a Circle
     * for 0, a List of URL strings for 4 or a PointsStoreHeader for 7.
     */
    public final Object target;

    /**
     * Selects the handler; any value outside 0 to 7, negatives included, reaches invokeDefault and
     * so needs a PhotoGalleryDialog target.
     */
    public final int kind;

    public ActionClickListener3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                invoke0(view);
                break;

            case 1:
                invoke1(view);
                break;

            case 2:
                invoke2(view);
                break;

            case 3:
                invoke3(view);
                break;

            case 4:
                invoke4(view);
                break;

            case 5:
                invoke5(view);
                break;

            case 6:
                invoke6(view);
                break;

            case 7:
                invoke7(view);
                break;

            default:
                invokeDefault(view);
                break;
        }
    }

    private void invoke0(View it) {
        Circle circle = (Circle) target;
        ProviderLocator.getMainProvider().navigateToCircleDetail(circle.getCircleId(), circle.getCircleName());
    }

    /**
     * Shows a fixed message as a toast on the publish screen; the click has no other effect.
     */
    private void invoke1(View it) {
        PublishActivity activity = (PublishActivity) target;
        AppUtilsKt.showToast(activity, "\u6682\u672a\u5f00\u653e\uff0c\u656c\u8bf7\u671f\u5f85\uff01", 1);
    }

    /**
     * Dismisses the dialog before reporting the IMAGE choice, so the listener runs after the
     * dialog is gone; with a null selectListener the click only dismisses.
     */
    private void invoke2(View it) {
        PublishDialogOption dialog = (PublishDialogOption) target;
        dialog.dismiss();
        Function1 listener = dialog.selectListener;
        if (listener != null) {
            listener.invoke(PublishDialogOption.PublishOption.IMAGE);
        }
    }

    private void invoke3(View v) {
        CommentItem item = (CommentItem) target;
        ProviderLocator.getMainProvider().navigateToUser(item.getComment().getUserId());
    }

    private void invoke4(View v) {
        List<String> urls = (List<String>) target;
        PhotoExtKt.bindPhotoUrls(v, urls, 1);
    }

    private void invoke5(View view) {
        Task task = (Task) target;
        ProviderLocator.getMainProvider().navigateToUser(task.getUserId());
    }

    /**
     * Copies the current account code to the clipboard under the label KTX; the confirmation toast
     * is shown even when no ClipboardManager is available and nothing was copied.
     */
    private void invoke6(View it) {
        FriendsActivity activity = (FriendsActivity) target;
        ClipData data = ClipData.newPlainText("KTX", UserSession.AccountInstance.getInstance().getCode());
        ClipboardManager manager = ContextCompat.getSystemService(activity, ClipboardManager.class);
        if (manager != null) {
            manager.setPrimaryClip(data);
        }
        AppUtilsKt.showToast(activity, "\u590d\u5236\u6210\u529f", 1);
    }

    /**
     * The flag is read at click time, so a header whose active state changes sends later clicks to
     * the other store destination.
     */
    private void invoke7(View view) {
        PointsStoreHeader header = (PointsStoreHeader) target;
        if (header.active) {
            ProviderLocator.getMainProvider().navigateToDFStore();
        } else {
            ProviderLocator.getMainProvider().navigateToDFenStore();
        }
    }

    /**
     * Advances the gallery by one page only when the binding exists, a photo is selected and it is
     * not the last one: with 5 photos and selected index 3 the pager moves to 4, while at index 4
     * the click does nothing.
     */
    private void invokeDefault(View view) {
        PhotoGalleryDialog photoGalleryDialog = (PhotoGalleryDialog) target;
        DialogPhotoGalleryBinding binding = photoGalleryDialog.binding;
        if (binding != null) {
            PhotoInfo current = photoGalleryDialog.getSelectedPhoto();
            if (current != null && photoGalleryDialog.getSelectedIndex() < photoGalleryDialog.photos.size() - 1) {
                // Turns to the next page 50 ms after the click, on the pager's message queue.
                binding.photoGalleryView.postDelayed(() -> binding.photoGalleryView.smoothScrollToPosition(photoGalleryDialog.getSelectedIndex() + 1), 50L);
            }
        }
    }
}
