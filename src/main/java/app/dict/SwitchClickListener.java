/*
 * Routes a click to one of eleven small actions, chosen by an integer id, each using a single
 * stored target. The actions are not-yet-available toasts, picking the video publish option,
 * opening a user or task page, forwarding item clicks, saving the friends screen's container as an
 * image, showing or fetching store rates, calling a plain view callback, and hiding a photo picker
 * panel. Navigation goes through the main provider obtained from ProviderLocator. Every case
 * returns, so no branch runs into another.
 */
package app.dict;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding2.FriendsBinding;
import androidx.core.content.ContextCompat;
import app.feed.CommentItem;
import app.feed.NeedLocationItem;
import photo.PhotoPickerFragment;
import app.provider.ProviderLocator;
import app.dialog.options.PublishDialogOption;
import share.BitmapSaver;
import app.util2.AppUtilsKt;
import app.util2.DialogUtilsKt;
import app.viewmodel.MainViewModel;
import app.wallet.store.DFenStoreRateSelectLambda;
import app.wallet.store.RateDaysMapper;

import com.cyverio.dfen.community.ui.PublishActivity;
import com.cyverio.dfen.mine.ui.friend.FriendsActivity;
import com.cyverio.dfen.mine.ui.setting.SettingActivity;
import com.cyverio.dfen.mine.ui.wallet.DFenStoreActivity;
import com.kotlin.android.app.data.mine.ReadValueRankItem;
import com.kotlin.android.app.data.mine.StoredValueRate;
import com.kotlin.android.app.data.mine.Task;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 each have a case, and any other value hides the photo picker panel.
     */
    public final int id;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PublishActivity publishActivity = (PublishActivity) this.target;
                int requestCode = PublishActivity.REQUEST_CODE;
                // Tells the user the feature is not available yet; nothing else happens.
                AppUtilsKt.showToast(publishActivity, "暂未开放，敬请期待！", 1);
                return;
            case 1:
                PublishDialogOption publishDialogOption = (PublishDialogOption) this.target;
                int defaultMode = PublishDialogOption.DEFAULT_MODE;
                // Dismisses the dialog before notifying, so the listener runs after it is gone.
                // With no listener, the dismissal is the only effect.
                publishDialogOption.dismiss();
                Function1 selectListener = publishDialogOption.selectListener;
                if (selectListener != null) {
                    selectListener.invoke(PublishDialogOption.PublishOption.VIDEO);
                    return;
                }
                return;
            case 2:
                CommentItem commentItem = (CommentItem) this.target;
                // Opens the profile of the comment's author, looked up by its user id.
                ProviderLocator.getMainProvider().navigateToUser(commentItem.getComment().getUserId());
                return;
            case 3:
                NeedLocationItem needLocationItem = (NeedLocationItem) this.target;
                Function2 itemClickListener = needLocationItem.getClickListener();
                if (itemClickListener != null) {
                    // Passes the clicked view itself along with the item.
                    itemClickListener.invoke(view, needLocationItem);
                }
                return;
            case 4:
                Task task = (Task) this.target;
                ProviderLocator.getMainProvider().navigateToTaskDetail(task.getId());
                return;
            case 5:
                FriendsActivity friendsActivity = (FriendsActivity) this.target;
                int initialMode = FriendsActivity.initialMode;
                BitmapSaver bitmapSaver = BitmapSaver.INSTANCE;
                // With no binding, nothing is rendered or saved.
                FriendsBinding friendsBinding = (FriendsBinding) friendsActivity.binding;
                if (friendsBinding != null) {
                    // Render the poster view into a bitmap
                    View posterLayout = friendsBinding.containerView;
                    // The size comes from the container's current layout, so the view must already
                    // be measured, because createBitmap rejects a zero width or height. ARGB_8888
                    // uses 4 bytes per pixel, so 1080×1920 takes about 8.3 MB.
                    Bitmap bitmap = Bitmap.createBitmap(posterLayout.getWidth(), posterLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    posterLayout.draw(new Canvas(bitmap));
                    bitmapSaver.invoke(bitmap);
                }
                return;
            case 6:
                ReadValueRankItem rankItem = (ReadValueRankItem) this.target;
                Number userId = rankItem.getUserId();
                // A null user id means no navigation.
                if (userId != null) {
                    long longValue = userId.longValue();
                    ProviderLocator.getMainProvider().navigateToUser(longValue);
                }
                return;
            case 7:
                SettingActivity settingActivity = (SettingActivity) this.target;
                int defaultFlag = SettingActivity.defaultFlag;
                AppUtilsKt.showToast(settingActivity, "暂未开放，敬请期待！", 1);
                return;
            case 8:
                DFenStoreActivity storeActivity = (DFenStoreActivity) this.target;
                int storeRequestCode = DFenStoreActivity.REQUEST_CODE;
                // Hide the soft keyboard before showing the rate options
                InputMethodManager manager = ContextCompat.getSystemService(storeActivity, InputMethodManager.class);
                if (manager != null) {
                    View currentFocus = storeActivity.getCurrentFocus();
                    // If no view has focus, a null window token is passed.
                    manager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0, null);
                }
                Collection<StoredValueRate> rates = storeActivity.getRates();
                // When rates are already loaded, an options dialog opens. Its labels come from
                // RateDaysMapper, and the chosen rate goes to the lambda bound to this activity.
                if (!(rates == null || rates.isEmpty())) {
                    List<StoredValueRate> rateList = storeActivity.getRates();
                    if (rateList != null) {
                        DialogUtilsKt.showOptionsDialog(storeActivity, rateList, RateDaysMapper.INSTANCE, new DFenStoreRateSelectLambda(storeActivity));
                    }
                } else {
                    // When no rates are loaded yet, the activity is marked selected and the view
                    // model is asked for the pledge rate of the current currency type. No dialog
                    // opens on this click.
                    storeActivity.setSelected(true);
                    MainViewModel walletViewModel = storeActivity.viewModel;
                    if (walletViewModel != null) {
                        walletViewModel.getPledgeRate(storeActivity.getCurrencyType());
                    }
                }
                return;
            case 9:
                // Here the target is the callback itself, and a null target makes the click do
                // nothing.
                Function1 viewListener = (Function1) this.target;
                if (viewListener != null) {
                    viewListener.invoke(view);
                    return;
                }
                return;
            default:
                PhotoPickerFragment photoPickerFragment = (PhotoPickerFragment) this.target;
                int pickerRequestCode = PhotoPickerFragment.DEFAULT_FLAG;
                // Reached for any id outside 0 to 9.
                photoPickerFragment.setPanelVisible(false);
                return;
        }
    }

    public SwitchClickListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }
}
