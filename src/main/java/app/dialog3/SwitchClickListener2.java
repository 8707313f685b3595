/*
 * Handles a second set of clicks with the same classId-plus-two-captured-objects layout as
 * ActionClickListener: sending verification codes from the password dialog and the security
 * screen, the topping action on a feed item, opening a one-photo picker from the profile screen,
 * clearing the team list's user type, and forwarding a photo's action click to its view holder.
 * Each branch casts first and second to its own types, null-checks them, and returns at its end.
 */
package app.dialog3;

import com.kotlin.android.core.ext.DialogExtKt;
import android.view.View;

import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity;
import com.cyverio.dfen.mine.ui.setting.SecurityPasswordActivity;
import com.cyverio.dfen.mine.ui.team.TeamActivity;
import com.kotlin.android.app.data.common.Article;

import app.ui.binding2.ActPersonalProfileBinding;
import com.cyverio.dfen.databinding.ItemFeedBinding;
import app.ui.binding2.PasswordDialogBinding;
import app.ui.binding2.SecurityPasswordBinding;
import app.ui.binding2.TeamActivityBinding;
import app.viewmodel.UserViewModel;
import app.feed.FeedItem;
import app.feed.ToastMessageSecond;
import app.feed.TopResultHandler;
import app.scope.AppScope;
import app.util2.AppUtilsKt;
import app.util2.EventBusUtils;
import app.base.BaseApplication;
import app.base.BaseVMFragment;
import app.photo.PhotoInfo;
import app.photo.grid.PhotoAdapter;
import app.user.UserSession;
import photo.PhotoPickerFragment;
import cert.ui.AvatarUploadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own case; any other value forwards a photo click in the default
     * branch.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                PasswordDialogBinding binding = (PasswordDialogBinding) this.first;
                PasswordDialog fragment = (PasswordDialog) this.second;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String pwd = EventBusUtils.validatePhoneNumber(binding.passwordInput);
                if (pwd == null) {
                    return;
                }
                // The send-code view is disabled before the view-model check, so it stays disabled
                // if the view model is null; the value read from passwordInput is sent with the
                // dialog's type.
                binding.sendCodeView.setEnabled(false);
                UserViewModel userViewModel = fragment.viewModel;
                if (userViewModel == null) {
                    return;
                }
                userViewModel.sendVerifyCode(pwd, fragment.type);
                return;
            case 1:
                FeedItem feedItem = (FeedItem) this.first;
                ItemFeedBinding binding2 = (ItemFeedBinding) this.second;
                Intrinsics.checkNotNullParameter(feedItem, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                View view2 = binding2.toppingView;
                Intrinsics.checkNotNullExpressionValue(view2, "toppingView");
                Article article2 = feedItem.article;
                // An activated topping view means the article was already topped, so the click
                // only shows a toast.
                if (view2.isActivated()) {
                    AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), "不能取消顶一下", 0);
                    return;
                }
                // Otherwise top is requested through the app-wide AppScope instance, with
                // TopResultHandler given the article to act on the result.
                AppScope.Companion.getInstance().top(article2.getArticleId(), ToastMessageSecond.INSTANCE, new TopResultHandler(article2));
                return;
            case 2:
                PersonalProfileActivity profileActivity = (PersonalProfileActivity) this.first;
                ActPersonalProfileBinding binding3 = (ActPersonalProfileBinding) this.second;
                int i2 = PersonalProfileActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding3, "$this_apply");
                PhotoPickerFragment findParent = (PhotoPickerFragment) DialogExtKt.showDialogFragment(profileActivity, PhotoPickerFragment.class);
                if (findParent == null) {
                    return;
                }
                // The picker's selection is reset and capped at one photo, which is handed to
                // AvatarUploadCallback together with the activity and binding.
                findParent.resetSelection(false);
                findParent.setMaxSelectCount(1);
                findParent.setOnPhotosSelectedListener(new AvatarUploadCallback(profileActivity, binding3));
                return;
            case 3:
                SecurityPasswordBinding binding4 = (SecurityPasswordBinding) this.first;
                SecurityPasswordActivity securityActivity = (SecurityPasswordActivity) this.second;
                int i3 = SecurityPasswordActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(binding4, "$this_apply");
                Intrinsics.checkNotNullParameter(securityActivity, "this$0");
                // hintView is disabled before the request and is not re-enabled here; the request
                // uses the session's phone number and the activity's securityType.
                binding4.hintView.setEnabled(false);
                UserViewModel userViewModel2 = securityActivity.viewModel;
                if (userViewModel2 == null) {
                    return;
                }
                userViewModel2.sendVerifyCode(UserSession.AccountInstance.getInstance().getPhoneNum(), securityActivity.securityType);
                return;
            case 4:
                TeamActivity teamActivity = (TeamActivity) this.first;
                TeamActivityBinding binding5 = (TeamActivityBinding) this.second;
                Intrinsics.checkNotNullParameter(teamActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding5, "$this_apply");
                teamActivity.clearSelection();
                view.setSelected(true);
                // Unlike the type-1 tab in ActionClickListener, the avatar view is deselected
                // here.
                binding5.avatarView.setSelected(false);
                View view3 = binding5.listContainer;
                Intrinsics.checkNotNullExpressionValue(view3, "menuLayout");
                view3.setVisibility(8);
                // A null user type means this filter is already active, so nothing reloads;
                // otherwise the type is cleared and the current fragment, if present, is reset and
                // reloaded.
                if (teamActivity.getUserType() == null) {
                    return;
                }
                teamActivity.setUserType(null);
                BaseVMFragment currentFragment = teamActivity.getCurrentFragment();
                if (currentFragment == null) {
                    return;
                }
                currentFragment.resetAndReload();
                return;
            default:
                PhotoAdapter.PhotoViewHolder holder = (PhotoAdapter.PhotoViewHolder) this.first;
                PhotoInfo photo = (PhotoInfo) this.second;
                int i5 = PhotoAdapter.PhotoViewHolder.TYPE_PHOTO;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Only the holder is null-checked; the photo goes as is to the holder's action
                // callback.
                holder.onActionClick.invoke(photo);
                return;
        }
    }

    /**
     * Argument order is first object, second object, then the branch id.
     */
    public SwitchClickListener2(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }
}
