/*
 * Routes clicks for several unrelated screens through one View.OnClickListener, picking the
 * behavior by classId and reading the two captured objects, first and second, as the types that
 * branch expects. Branches validate form fields and start view-model calls for password changes,
 * gate the like and agreement actions with toasts, open dialogs prefilled from the current screen,
 * switch the team list's user type, and fill a photo gallery dialog. Each branch null-checks its
 * captured objects first and ends with return, so no branch falls into another, and the valid flag
 * lives for a single click only.
 */
package app.dialog3;

import com.kotlin.android.core.ext.DialogExtKt;
import kotlin.coroutines.Continuation;
import app.viewmodel.state.ViewModelCallJobKt;
import android.view.View;
import android.widget.TextView;

import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity;
import com.cyverio.dfen.mine.ui.setting.SecurityPasswordActivity;
import com.cyverio.dfen.mine.ui.team.TeamActivity;
import com.kotlin.android.app.data.common.Article;
import com.kotlin.android.app.data.login.User;

import app.ui.binding2.ActPersonalProfileBinding;
import com.cyverio.dfen.databinding.ItemFeedBinding;
import app.ui.binding2.GuideCertBinding;
import app.ui.binding2.PasswordDialogBinding;
import app.ui.binding2.SecurityPasswordBinding;
import app.ui.binding2.TeamActivityBinding;
import app.viewmodel.UserViewModel;
import app.viewmodel.ForgetPasswordContinuationKt;
import app.viewmodel.SecurityPasswordSuspendKt;
import app.viewmodel.state.UiState;
import app.feed.FeedItem;
import app.feed.ToastMessage2;
import app.feed.LikeResultHandler;
import app.scope.AppScope;
import app.util2.AppUtilsKt;
import app.util2.EventBusUtils;
import app.base.BaseApplication;
import app.base.BaseVMActivity;
import app.base.BaseVMFragment;
import app.provider.ProviderLocator;
import app.editdialog.EditTextDialog;
import app.photo.PhotoInfo;
import app.user.UserSession;
import cert.ui.CertFragment;
import cert.ui.NicknameUpdateCallback;
import photo.PhotoPickerFragment;
import photo.PhotoGalleryDialog;
import photo.SelectionCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: values 0 to 5 have their own case, and any other value reaches the
     * photo-gallery default branch.
     */
    public final int classId;
    /**
     * The runtime types of first and second must match the branch chosen by classId, or the casts
     * in onClick throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts true and is cleared only by a failed check in cases 2 and 4, then read right
        // after to abort the click.
        boolean valid = true;
        switch (this.classId) {
            case 0:
                PasswordDialogBinding binding = (PasswordDialogBinding) this.first;
                PasswordDialog fragment = (PasswordDialog) this.second;
                // Kotlin intrinsic checks that throw NullPointerException carrying the given name
                // if a captured object is null.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each validator returns null on failure, and any null ends the click before the
                // view model is touched; values are read from the password, confirm and code
                // inputs in that order.
                String newPwd = EventBusUtils.validatePhoneNumber(binding.passwordInput);
                if (newPwd == null) {
                    return;
                }
                String reNewPwd = EventBusUtils.validateVerifyCode(binding.confirmPasswordInput);
                if (reNewPwd == null) {
                    return;
                }
                String initCode = EventBusUtils.validatePassword(binding.codeInput);
                if (initCode == null) {
                    return;
                }
                UserViewModel userViewModel = fragment.viewModel;
                if (userViewModel == null) {
                    return;
                }
                String type = fragment.type;
                Intrinsics.checkNotNullParameter(type, "type");
                // The code value is passed between the two password values, unlike the order the
                // fields were read; the lambda runs the suspend call with the continuation
                // supplied by ViewModelCallJobKt.call, and getRegisterState() is passed along to
                // call.
                ViewModelCallJobKt.call(userViewModel, userViewModel.getRegisterState(), false, true, null, null, null, (scope, stamp, cont) -> ForgetPasswordContinuationKt.forgetPassword(userViewModel, newPwd, initCode, reNewPwd, type, (Continuation) cont));
                return;
            case 1:
                FeedItem feedItem = (FeedItem) this.first;
                ItemFeedBinding binding2 = (ItemFeedBinding) this.second;
                Intrinsics.checkNotNullParameter(feedItem, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                View view2 = binding2.praiseView;
                Intrinsics.checkNotNullExpressionValue(view2, "praiseView");
                Article article2 = feedItem.article;
                // An activated praise view means the article is already liked; clicking again only
                // shows a toast, so a like cannot be withdrawn here.
                if (view2.isActivated()) {
                    AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), "不能取消点赞", 0);
                    return;
                } else {
                    // Otherwise the like request is launched through the app-wide AppScope
                    // instance, and LikeResultHandler gets the article so it can act on the
                    // result.
                    AppScope.Companion.getInstance().launchTop(1, article2.getArticleId(), null, ToastMessage2.INSTANCE, new LikeResultHandler(article2));
                    return;
                }
            case 2:
                CertFragment certFragment = (CertFragment) this.first;
                GuideCertBinding binding3 = (GuideCertBinding) this.second;
                int i2 = CertFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(certFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding3, "$this_apply");
                View view3 = binding3.agreementView;
                // A missing agreement view counts as not agreed, so the toast shows and navigation
                // is blocked just as when the box is unticked.
                boolean checked = view3 != null && view3.isSelected();
                if (!checked) {
                    AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), "请阅读并同意勾选《内容发布守则》", 0);
                    valid = false;
                }
                if (!valid) {
                    return;
                }
                // Agreement given: isPersonal chooses between the personal and the enterprise
                // certification route.
                if (certFragment.isPersonal()) {
                    ProviderLocator.getMainProvider().navigateToPersonalCert();
                    return;
                } else {
                    ProviderLocator.getMainProvider().navigateToEnterpriseCert();
                    return;
                }
            case 3:
                PersonalProfileActivity profileActivity = (PersonalProfileActivity) this.first;
                ActPersonalProfileBinding binding4 = (ActPersonalProfileBinding) this.second;
                int i3 = PersonalProfileActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding4, "$this_apply");
                // A null result from showDialogFragment leaves nothing to configure, and the click
                // ends.
                EditTextDialog findParent = (EditTextDialog) DialogExtKt.showDialogFragment(profileActivity, EditTextDialog.class);
                if (findParent == null) {
                    return;
                }
                findParent.setText("昵称");
                findParent.setHint("请输入昵称");
                User user = profileActivity.user;
                // Prefills the current name; with no user or no name the input starts empty
                // instead of holding null.
                String userName = user == null ? null : user.getUserName();
                findParent.setInputTextWithCursor(userName == null ? "" : userName);
                findParent.setMaxLength(20);
                // The listener receives both the binding and the activity, so its handling can
                // reach this screen's views.
                findParent.textListener = new NicknameUpdateCallback(binding4, profileActivity);
                return;
            case 4:
                SecurityPasswordBinding securityBinding = (SecurityPasswordBinding) this.first;
                BaseVMActivity securityActivity = (SecurityPasswordActivity) this.second;
                int i4 = SecurityPasswordActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(securityBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(securityActivity, "this$0");
                // The old password goes through validateVerifyCode; a null result ends the click.
                String oldPwd = EventBusUtils.validateVerifyCode(securityBinding.oldPasswordInput);
                if (oldPwd == null) {
                    return;
                }
                TextView newPasswordInput = securityBinding.newPasswordInput;
                // String.valueOf turns a missing input into the text null, four characters long,
                // so it fails the length check below. Only length is tested: 12345 has length 5
                // and shows the toast, while any 6 characters move on to the match check.
                String newPwd2 = String.valueOf(newPasswordInput == null ? null : newPasswordInput.getText());
                if (newPwd2.length() != 6) {
                    AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), "请输入6位数字密码", 0);
                    valid = false;
                }
                // Both the length flag and the confirmation match must hold; the new value is then
                // passed twice, as the new password and as its confirmation.
                if (!valid || !EventBusUtils.checkPasswordMatch(newPwd2, securityBinding.confirmPasswordInput)) {
                    return;
                }
                UserViewModel userViewModel2 = (UserViewModel) securityActivity.viewModel;
                if (userViewModel2 == null) {
                    return;
                }
                // The phone number comes from the account session, not from a form field.
                String phone = UserSession.AccountInstance.getInstance().getPhoneNum();
                ViewModelCallJobKt.call(userViewModel2, userViewModel2.getSecurityPasswordState(), false, true, null, null, null, (scope, stamp, cont) -> SecurityPasswordSuspendKt.securityPasswordSuspend(userViewModel2, phone, oldPwd, newPwd2, newPwd2, (Continuation) cont));
                return;
            case 5:
                TeamActivity teamActivity = (TeamActivity) this.first;
                TeamActivityBinding binding5 = (TeamActivityBinding) this.second;
                Intrinsics.checkNotNullParameter(teamActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding5, "$this_apply");
                teamActivity.clearSelection();
                // After clearSelection runs, the clicked tab and the avatar view are marked
                // selected and the list container is hidden with visibility 8, View.GONE.
                view.setSelected(true);
                binding5.avatarView.setSelected(true);
                View view4 = binding5.listContainer;
                Intrinsics.checkNotNullExpressionValue(view4, "menuLayout");
                view4.setVisibility(8);
                Integer tabType = teamActivity.getUserType();
                // Already filtered to user type 1: the views are updated but the fragment is not
                // reloaded, so a repeat click does not trigger a second load.
                if (tabType != null && tabType.intValue() == 1) {
                    return;
                }
                // Only on a real change is the type stored and the current fragment, if any, reset
                // and reloaded.
                teamActivity.setUserType(1);
                BaseVMFragment currentFragment = teamActivity.getCurrentFragment();
                if (currentFragment == null) {
                    return;
                }
                currentFragment.resetAndReload();
                return;
            default:
                TextView textView = (TextView) this.first;
                PhotoPickerFragment pickerFragment = (PhotoPickerFragment) this.second;
                int i6 = PhotoPickerFragment.REQUEST_PICK;
                Intrinsics.checkNotNullParameter(textView, "$this_apply");
                Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
                // The dialog is shown from the text view's context; a null result leaves nothing
                // to set up.
                PhotoGalleryDialog galleryDialog = (PhotoGalleryDialog) DialogExtKt.showDialogFragment(textView, PhotoGalleryDialog.class);
                if (galleryDialog == null) {
                    return;
                }
                // Copies the picker adapter's limit and multi-select mode, so the gallery applies
                // the same selection rules as the picker.
                galleryDialog.maxCount = pickerFragment.getAdapter().maxCount;
                galleryDialog.allowMultiple = pickerFragment.getAdapter().getMultiSelect();
                galleryDialog.onSelected = new SelectionCallback(pickerFragment);
                ArrayList<PhotoInfo> currentSelection = pickerFragment.getAdapter().getSelectedPhotos();
                // With no selection list the dialog stays shown, but its photos are neither
                // replaced nor refreshed.
                if (currentSelection == null) {
                    return;
                }
                // unselected photos first, then the current selection
                ArrayList<PhotoInfo> unselectedPhotos = new ArrayList<>();
                ArrayList<PhotoInfo> newPhotos = new ArrayList<>();
                // Membership uses contains, so matching follows PhotoInfo equality. Example: all
                // photos A, B, C with B selected give the gallery A, C, B.
                for (PhotoInfo photo : pickerFragment.getAdapter().allPhotos) {
                    if (!currentSelection.contains(photo)) {
                        unselectedPhotos.add(photo);
                    }
                }
                newPhotos.addAll(unselectedPhotos);
                newPhotos.addAll(currentSelection);
                // The rebuilt list replaces the dialog's photos before refreshPhotos redraws them.
                galleryDialog.photos = newPhotos;
                galleryDialog.refreshPhotos();
                return;
        }
    }

    /**
     * Argument order is first object, second object, then the branch id.
     */
    public ActionClickListener(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }
}
