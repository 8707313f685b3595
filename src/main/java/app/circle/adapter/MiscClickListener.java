/*
 * Dispatches clicks to one of fourteen branches by integer type, casting the owner to the class
 * each branch expects and null-checking it. The branches cover navigation, a toast, forwarding to
 * an item's own listener, opening a task options dialog, personal-certification form checks that
 * end in a face-verification call, three more view-model calls, and video-preview header toggling.
 * Three locals declared before the switch carry default values used only by the branches that read
 * them. Types 0 through 12 have cases, and any other type is treated as a tap on a video preview.
 */
package app.circle.adapter;

import com.kotlin.android.core.ext.DialogExtKt;
import kotlin.coroutines.Continuation;
import app.viewmodel.state.ViewModelCallJobKt;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import com.cyverio.dfen.community.ui.PublishActivity;
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity;
import com.cyverio.dfen.mine.ui.setting.PersonalCertActivity;
import com.cyverio.dfen.mine.ui.setting.SettingActivity;
import com.cyverio.dfen.mine.ui.task.PublishTaskActivity;
import com.cyverio.dfen.search.SearchActivity;
import com.kotlin.android.app.data.common.Article;
import com.kotlin.android.app.data.mine.EnergyRankItem;

import app.dialog.options.TaskDialogOption;
import app.feed.EmptyDataItem;
import app.feed.NetErrorItem;
import app.follow.FollowActionHandler;
import app.follow.TaskItem;
import app.adapter.BaseItem;
import photo.PhotoPreviewDialog;
import app.provider.ProviderLocator;
import app.ui.binding2.PersonalCertActBinding;
import com.kotlin.android.media.databinding.DialogVideoPreviewBinding;
import app.util2.AppUtilsKt;
import app.videopicker.VideoPreviewDialog;
import app.viewmodel.state.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.FaceVerifySuspendKt;
import app.viewmodel.MainViewModel;
import app.viewmodel.RemoveRecentSearchContinuationKt;
import app.viewmodel.UpgradeInfoContinuationKt;
import app.viewmodel.UserViewModel;

public final class MiscClickListener implements View.OnClickListener {
    /**
     * Branch selector, fixed at construction.
     */
    public final int type;

    /**
     * Object the branch acts on. It must be non-null and of the class that branch casts to.
     */
    public final Object owner;

    public MiscClickListener(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickType = this.type;
        // Defaults: not playing, no id text read yet, and the id counted as valid until a check
        // fails.
        boolean playing = false;
        Editable editable = null;
        boolean idValid = true;
        switch (clickType) {
            case 0:
                CircleHeaderItem circleHeaderItem = (CircleHeaderItem) this.owner;
                Intrinsics.checkNotNullParameter(circleHeaderItem, "this$0");
                ProviderLocator.getMainProvider().navigateToCircleDetail(circleHeaderItem.circle.getCircleId(), null);
                return;
            case 1:
                PublishActivity publishActivity = (PublishActivity) this.owner;
                int publishCode = PublishActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(publishActivity, "this$0");
                // Shows a toast and does nothing else.
                AppUtilsKt.showToast(publishActivity, "暂未开放，敬请期待！", 1);
                return;
            case 2:
                TaskDialogOption taskDialogOption = (TaskDialogOption) this.owner;
                int defaultMode = TaskDialogOption.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(taskDialogOption, "this$0");
                // Dismisses first, then sends CANCEL to the select listener if one is set.
                taskDialogOption.dismiss();
                Function1<? super TaskDialogOption.TaskOption, Unit> function1 = taskDialogOption.selectListener;
                if (function1 != null) {
                    function1.invoke(TaskDialogOption.TaskOption.CANCEL);
                    return;
                }
                return;
            case 3:
                EmptyDataItem emptyDataItem = (EmptyDataItem) this.owner;
                Intrinsics.checkNotNullParameter(emptyDataItem, "this$0");
                // Types 3 and 4 work the same way: the item's own click listener, when present,
                // receives the clicked view and the item.
                Function2<? super View, ? super BaseItem, Unit> function2 = emptyDataItem.getClickListener();
                if (function2 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function2.invoke(view, emptyDataItem);
                    return;
                }
                return;
            case 4:
                NetErrorItem netErrorItem = (NetErrorItem) this.owner;
                Intrinsics.checkNotNullParameter(netErrorItem, "this$0");
                Function2<? super View, ? super BaseItem, Unit> function22 = netErrorItem.getClickListener();
                if (function22 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function22.invoke(view, netErrorItem);
                    return;
                }
                return;
            case 5:
                TaskItem taskItem = (TaskItem) this.owner;
                Intrinsics.checkNotNullParameter(taskItem, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Opens the task options dialog from the clicked view and sets a
                // FollowActionHandler, holding the task item and the dialog, as its select
                // listener. If no dialog is returned, nothing is wired.
                TaskDialogOption taskDialogOption2 = (TaskDialogOption) DialogExtKt.showDialogFragment(view, TaskDialogOption.class);
                if (taskDialogOption2 != null) {
                    taskDialogOption2.selectListener = new FollowActionHandler(taskItem, taskDialogOption2);
                    return;
                }
                return;
            case 6:
                Article article = (Article) this.owner;
                int requestCode = ReportDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(article, "$this_apply");
                ProviderLocator.getMainProvider().navigateToUser(article.getUserId());
                return;
            case 7:
                EnergyRankItem energyRankItem = (EnergyRankItem) this.owner;
                Intrinsics.checkNotNullParameter(energyRankItem, "$this_apply");
                Number userId = energyRankItem.getUserId();
                // An energy-rank entry without a user id makes the click do nothing. Otherwise the
                // id is converted with longValue and its profile opens.
                if (userId != null) {
                    ProviderLocator.getMainProvider().navigateToUser(userId.longValue());
                    return;
                }
                return;
            case 8:
                PersonalCertActivity personalCertActivity = (PersonalCertActivity) this.owner;
                int defaultCode = PersonalCertActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(personalCertActivity, "this$0");
                PersonalCertActBinding personalCertActBinding = personalCertActivity.binding;
                EditText nameView;
                CharSequence nameText;
                // A missing binding or name field counts as an empty name.
                if (personalCertActBinding != null && (nameView = personalCertActBinding.nameView) != null) {
                    nameText = nameView.getText();
                } else {
                    nameText = null;
                }
                boolean nameValid = true;
                // The name is checked first. An empty name shows its toast and stops before the id
                // is read.
                if (nameText == null || nameText.length() == 0) {
                    AppUtilsKt.showToast(personalCertActivity, "请输入姓名", 1);
                    nameValid = false;
                }
                if (nameValid) {
                    PersonalCertActBinding personalCertActBinding2 = personalCertActivity.binding;
                    EditText idView;
                    CharSequence idText;
                    if (personalCertActBinding2 != null && (idView = personalCertActBinding2.idView) != null) {
                        idText = idView.getText();
                    } else {
                        idText = null;
                    }
                    // The id must be non-empty and at least 15 characters long: 14 characters
                    // fails with the second toast, while 15 or 18 pass. No other format check is
                    // made here.
                    if (idText == null || idText.length() == 0) {
                        AppUtilsKt.showToast(personalCertActivity, "请输入身份证号", 1);
                        idValid = false;
                    } else if (idText.length() < 15) {
                        AppUtilsKt.showToast(personalCertActivity, "请输入合法的身份证号", 1);
                        idValid = false;
                    }
                    if (idValid) {
                        // With valid fields but no view model, the click does nothing.
                        MainViewModel mainViewModel = personalCertActivity.viewModel;
                        if (mainViewModel != null) {
                            PersonalCertActBinding personalCertActBinding3 = personalCertActivity.binding;
                            EditText editText;
                            // Both fields are read again from the binding and converted with
                            // String.valueOf. The lambda captures these strings together with
                            // metaInfo.
                            String valueOf = String.valueOf((personalCertActBinding3 == null || (editText = personalCertActBinding3.nameView) == null) ? null : editText.getText());
                            PersonalCertActBinding personalCertActBinding4 = personalCertActivity.binding;
                            if (personalCertActBinding4 != null) {
                                EditText editText2 = personalCertActBinding4.idView;
                                if (editText2 != null) {
                                    editable = editText2.getText();
                                }
                            }
                            String valueOf2 = String.valueOf(editable);
                            String str = personalCertActivity.metaInfo;
                            // Uses the current faceVerifyState value. faceVerifySuspend receives
                            // metaInfo, the name and the id in that order.
                            ViewModelCallJobKt.call(mainViewModel, (UiState) mainViewModel.faceVerifyState.getValue(), false, true, null, null, null, (scope, stamp, cont) -> FaceVerifySuspendKt.faceVerifySuspend(mainViewModel, str, valueOf, valueOf2, (Continuation) cont));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                SettingActivity settingActivity = (SettingActivity) this.owner;
                int settingFlag = SettingActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                UserViewModel userViewModel = (UserViewModel) settingActivity.viewModel;
                if (userViewModel != null) {
                    // The timestamp is read at click time and captured by the lambda, so the call
                    // uses the value from the moment of the click.
                    long sessionTimestamp = AppUtilsKt.getSessionTimestamp();
                    // Passes the wxLoginState as the state and runs upgradeInfo with the captured
                    // timestamp.
                    ViewModelCallJobKt.call(userViewModel, userViewModel.getWxLoginState(), false, true, null, null, null, (scope, stamp, cont) -> UpgradeInfoContinuationKt.upgradeInfo(userViewModel, sessionTimestamp, (Continuation) cont));
                    return;
                }
                return;
            case 10:
                PublishTaskActivity publishTaskActivity = (PublishTaskActivity) this.owner;
                // Shows the activity's date picker dialog, obtained through getValue on its
                // holder.
                Intrinsics.checkNotNullParameter(publishTaskActivity, "this$0");
                ((DatePickerDialog) publishTaskActivity.datePickerDialog.getValue()).show();
                return;
            case 11:
                SearchActivity searchActivity = (SearchActivity) this.owner;
                int searchDefault = SearchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                MainViewModel mainViewModel2 = (MainViewModel) searchActivity.viewModel;
                if (mainViewModel2 != null) {
                    // Uses the current recentSearchState value and runs removeRecentSearchList on
                    // the continuation.
                    ViewModelCallJobKt.call(mainViewModel2, (UiState) mainViewModel2.recentSearchState.getValue(), false, true, null, null, null, (scope, stamp, cont) -> RemoveRecentSearchContinuationKt.removeRecentSearchList(mainViewModel2, (Continuation) cont));
                    return;
                }
                return;
            case 12:
                PhotoPreviewDialog photoPreviewDialog = (PhotoPreviewDialog) this.owner;
                int initialIndex = PhotoPreviewDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(photoPreviewDialog, "this$0");
                // Only dismisses the photo preview.
                photoPreviewDialog.dismiss();
                return;
            default:
                VideoPreviewDialog videoPreviewDialog = (VideoPreviewDialog) this.owner;
                int initialState = VideoPreviewDialog.initialState;
                // Unlike the default branch in DispatchClickListener, this one never starts or
                // pauses playback and changes only the header.
                Intrinsics.checkNotNullParameter(videoPreviewDialog, "this$0");
                DialogVideoPreviewBinding binding = videoPreviewDialog.binding;
                if (binding != null) {
                    VideoView videoView = binding.videoView;
                    if (videoView != null) {
                        playing = videoView.isPlaying();
                    }
                }
                // While the video is playing, each tap flips header visibility: shown becomes
                // hidden, and the next tap shows it again. When the video is stopped, or there is
                // no binding or video view, the header is always shown.
                if (playing) {
                    videoPreviewDialog.setHeaderVisible(!videoPreviewDialog.showHeader);
                    return;
                } else {
                    videoPreviewDialog.setHeaderVisible(true);
                    return;
                }
        }
    }
}
