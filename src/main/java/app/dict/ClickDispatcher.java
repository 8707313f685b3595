package app.dict;

import com.kotlin.android.core.ext.DialogExtKt;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyverio.dfen.community.ui.PublishActivity;
import com.cyverio.dfen.mine.ui.setting.ModifyPasswordActivity;
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity;
import com.cyverio.dfen.mine.ui.team.TeamActivity;

import app.base.BaseVMDialogFragment;
import app.base.BaseVMFragment;
import app.dialog.UpgradeDialog;
import app.dialog3.VerifyLoginDialog;
import app.share.ShareHelper;
import app.ui.binding2.ActModifyPasswordBinding;
import app.ui.binding2.ActPersonalProfileBinding;
import app.ui.binding2.PublishBinding;
import app.ui.binding2.TeamActivityBinding;
import app.ui.binding2.VerificationLoginBinding;
import app.user.UserSession;
import app.util2.AppUtilsKt;
import app.util2.DialogUtilsKt;
import app.viewmodel.UserViewModel;
import cert.ui.BioUpdateCallback;
import cert.ui.StringIdentityMapper;
import app.dialog.MessageDialog;
import photo.PhotoCropDialog;
import photo.PhotoGalleryDialog;
import photo.PhotoPickerFragment;

import java.util.ArrayList;

/** Click listener that runs one of several handlers, chosen by kind. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Types of first and second depend on kind; a pairing that doesn't match kind throws
     * ClassCastException when clicked, not when built.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public ClickDispatcher(Object a, Object b, int k) {
        first = a; second = b; kind = k;
    }

    @Override
    public void onClick(View view) {
        // Any kind outside 0 to 7 falls through to the confirm dialog branch.
        switch (kind) {
            case 0 -> {
                PublishBinding b = (PublishBinding) first;
                PublishActivity a = (PublishActivity) second;
                View layout = b.videoView.itemLayout;
                // Hiding the video and showing the list goes with clearing the selected video, so
                // the screen and the activity state stay in step.
                layout.setVisibility(View.GONE);
                View list = b.recyclerView;
                list.setVisibility(View.VISIBLE);
                a.setSelectedMedia(null);
                a.setPostType(1);
            }
            case 1 -> {
                Fragment d = (UpgradeDialog) first;
                String u = (String) second;
                Context c = d.getContext();
                // A detached dialog has no context; the click then does nothing.
                if (c != null) ShareHelper.installApk(c, u);
            }
            case 2 -> {
                VerificationLoginBinding b = (VerificationLoginBinding) first;
                BaseVMDialogFragment f = (VerifyLoginDialog) second;
                String t = b.accountInput.getText().toString();
                // Exactly 11 characters is required; on any other length only the toast shows and
                // the button stays enabled.
                if (t.length() != 11) {
                    AppUtilsKt.showFragmentToast(f, "请输入11位手机号");
                } else {
                    // The button is disabled before the request so repeated taps don't send twice;
                    // it stays disabled even when vm is null.
                    b.verifyCode.setEnabled(false);
                    UserViewModel vm = (UserViewModel) f.viewModel;
                    if (vm != null) vm.sendVerifyCode(t, "1");
                }
            }
            case 3 -> {
                ActModifyPasswordBinding b = (ActModifyPasswordBinding) first;
                ModifyPasswordActivity a = (ModifyPasswordActivity) second;
                b.tipView.setEnabled(false);
                UserViewModel vm = a.viewModel;
                // The phone number comes from the session rather than an input field, so no length
                // check is made here.
                if (vm != null) vm.sendVerifyCode(UserSession.AccountInstance.getInstance().getPhoneNum(), a.getPasswordMode());
            }
            case 4 -> {
                PersonalProfileActivity a = (PersonalProfileActivity) first;
                ActPersonalProfileBinding b = (ActPersonalProfileBinding) second;
                DialogUtilsKt.showOptionsDialog(a, a.getGenderOptions(), StringIdentityMapper.INSTANCE, new BioUpdateCallback(b, a));
            }
            case 5 -> {
                TeamActivity a = (TeamActivity) first;
                TeamActivityBinding b = (TeamActivityBinding) second;
                // Clearing first leaves this view and the menu button as the only selected items.
                a.clearSelection();
                view.setSelected(true);
                b.avatarView.setSelected(true);
                View menu = b.listContainer;
                menu.setVisibility(View.GONE);
                Integer type = a.getUserType();
                // A null type counts as a change, so the first selection always refreshes;
                // choosing 2 again skips the reload.
                if (type == null || type.intValue() != 2) {
                    a.setUserType(2);
                    BaseVMFragment fragment = a.getCurrentFragment();
                    if (fragment != null) fragment.resetAndReload();
                }
            }
            case 6 -> {
                TextView tv = (TextView) first;
                PhotoPickerFragment src = (PhotoPickerFragment) second;
                // A null result means no gallery dialog was found, and the click is ignored.
                PhotoGalleryDialog dialog = (PhotoGalleryDialog) DialogExtKt.showDialogFragment(tv, PhotoGalleryDialog.class);
                if (dialog != null) {
                    // Unlike kind 7, the crop dialog's selection is converted before being
                    // assigned.
                    dialog.photos = new ArrayList<>(src.getSelectedPhotos());
                    dialog.refreshPhotos();
                }
            }
            case 7 -> {
                TextView tv = (TextView) first;
                PhotoPickerFragment src = (PhotoPickerFragment) second;
                PhotoGalleryDialog dialog = (PhotoGalleryDialog) DialogExtKt.showDialogFragment(tv, PhotoGalleryDialog.class);
                if (dialog != null) {
                    dialog.photos = src.getSelectedPhotos();
                    dialog.refreshPhotos();
                }
            }
            default -> {
                MessageDialog.Builder b = (MessageDialog.Builder) first;
                MessageDialog fg = (MessageDialog) second;
                DialogInterface.OnClickListener cl = b.getPositiveListener();
                // A builder without a confirm listener makes the click a no-op.
                if (cl != null) cl.onClick(fg, DialogInterface.BUTTON_POSITIVE);
            }
        }
    }
}
