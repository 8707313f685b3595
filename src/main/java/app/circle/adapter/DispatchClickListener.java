/*
 * Dispatches a click to one of twelve branches by the integer type given at construction, casting
 * the owner to the class each branch expects and null-checking it. The branches cover circle and
 * user navigation, a home-page reload, a password key, task and error-item callbacks, three
 * view-model calls, closing a crop dialog, and play or pause in a video preview. View-model calls
 * go through ViewModelCallJobKt.call with the current value of the matching state and a lambda
 * that runs the job on the continuation. A mismatched type and owner throws ClassCastException on
 * click.
 */
package app.circle.adapter;

import kotlin.coroutines.Continuation;
import app.viewmodel.state.ViewModelCallJobKt;
import android.view.View;
import android.widget.VideoView;

import com.cyverio.dfen.mine.ui.picket.PicketActivity;
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity;
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity;
import com.kotlin.android.app.data.common.Article;
import com.kotlin.android.app.data.common.Report;
import com.kotlin.android.app.data.login.User;

import app.dialog.PasswordDialog;
import app.dialog.options.TaskDialogOption;
import app.feed.ErrorPageItem;
import app.adapter.BaseItem;
import photo.PhotoCropDialog;
import app.provider.ProviderLocator;
import com.kotlin.android.media.databinding.DialogVideoPreviewBinding;
import app.videopicker.VideoPreviewDialog;
import app.viewmodel.state.UiState;
import home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.AddPicketJob;
import app.viewmodel.ConfigLoadCoroutine;
import app.viewmodel.MainViewModel;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Branch selector. Types 0 through 10 have cases, and any other value runs the video-preview
     * branch.
     */
    public final int type;

    /**
     * Object the branch acts on. It must be non-null and of the class that branch casts to.
     */
    public final Object owner;

    public DispatchClickListener(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CircleHeaderItem circleHeaderItem = (CircleHeaderItem) this.owner;
                Intrinsics.checkNotNullParameter(circleHeaderItem, "this$0");
                // Opens the circle detail by id with a null name.
                ProviderLocator.getMainProvider().navigateToCircleDetail(circleHeaderItem.circle.getCircleId(), null);
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                int pageId = HomeFragment.pageId;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Sets state 1 before calling loadData.
                homeFragment.showState(1);
                homeFragment.loadData();
                return;
            case 2:
                PasswordDialog passwordDialog = (PasswordDialog) this.owner;
                int defaultFlag = PasswordDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
                // Each press adds the digit 7 to the password dialog.
                passwordDialog.addDigit(7);
                return;
            case 3:
                TaskDialogOption taskDialogOption = (TaskDialogOption) this.owner;
                int defaultMode = TaskDialogOption.DEFAULT_MODE;
                // Sends EDIT, where the equivalent branches in ActionClickListener and
                // MiscClickListener send DELETE and CANCEL.
                Intrinsics.checkNotNullParameter(taskDialogOption, "this$0");
                // dismiss() always runs first. With no selectListener the click ends there;
                // otherwise the listener receives EDIT.
                taskDialogOption.dismiss();
                Function1<? super TaskDialogOption.TaskOption, Unit> function1 = taskDialogOption.selectListener;
                if (function1 != null) {
                    function1.invoke(TaskDialogOption.TaskOption.EDIT);
                    return;
                }
                return;
            case 4:
                ErrorPageItem errorPageItem = (ErrorPageItem) this.owner;
                Intrinsics.checkNotNullParameter(errorPageItem, "this$0");
                // Forwards the clicked view and the item itself to the item's own click listener
                // when one is set. The view is null-checked first because the listener takes a
                // non-null view.
                Function2<? super View, ? super BaseItem, Unit> function2 = errorPageItem.getClickListener();
                if (function2 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function2.invoke(view, errorPageItem);
                    return;
                }
                return;
            case 5:
                Report report = (Report) this.owner;
                Intrinsics.checkNotNullParameter(report, "$this_apply");
                ProviderLocator.getMainProvider().navigateToUser(report.getUserId());
                return;
            case 6:
                User user = (User) this.owner;
                Intrinsics.checkNotNullParameter(user, "$this_apply");
                // Opens the profile for this user's id.
                ProviderLocator.getMainProvider().navigateToUser(user.getUserId());
                return;
            case 7:
                PicketActivity picketActivity = (PicketActivity) this.owner;
                int picketCode = PicketActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(picketActivity, "this$0");
                MainViewModel mainViewModel = (MainViewModel) picketActivity.viewModel;
                if (mainViewModel != null) {
                    // Uses the current addPicketState value. The lambda builds a new AddPicketJob
                    // on each run and passes scope, stamp and continuation through to it.
                    ViewModelCallJobKt.call(mainViewModel, (UiState) mainViewModel.addPicketState.getValue(), false, true, null, null, null, (scope, stamp, cont) -> new AddPicketJob(mainViewModel).invoke(scope, stamp, (Continuation) cont));
                    return;
                }
                return;
            case 8:
                Article article = (Article) this.owner;
                int requestCode = ReportDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(article, "$this_apply");
                // Opens the profile of the article's author.
                ProviderLocator.getMainProvider().navigateToUser(article.getUserId());
                return;
            case 9:
                EnterpriseCertActivity enterpriseCertActivity = (EnterpriseCertActivity) this.owner;
                int defaultCode = EnterpriseCertActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(enterpriseCertActivity, "this$0");
                MainViewModel mainViewModel2 = (MainViewModel) enterpriseCertActivity.viewModel;
                if (mainViewModel2 != null) {
                    // Uses the current configState value. The lambda creates a ConfigLoadCoroutine
                    // and passes it only the continuation.
                    ViewModelCallJobKt.call(mainViewModel2, (UiState) mainViewModel2.configState.getValue(), false, true, null, null, null, (scope, stamp, cont) -> new ConfigLoadCoroutine(mainViewModel2).invoke((Continuation) cont));
                    return;
                }
                return;
            case 10:
                PhotoCropDialog photoCropDialog = (PhotoCropDialog) this.owner;
                int defaultIndex = PhotoCropDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(photoCropDialog, "this$0");
                // Only dismisses the crop dialog.
                photoCropDialog.dismiss();
                return;
            default:
                VideoPreviewDialog videoPreviewDialog = (VideoPreviewDialog) this.owner;
                int initialState = VideoPreviewDialog.initialState;
                Intrinsics.checkNotNullParameter(videoPreviewDialog, "this$0");
                DialogVideoPreviewBinding binding = videoPreviewDialog.binding;
                VideoView videoView;
                boolean playing;
                // A missing binding or video view counts as not playing, so the click takes the
                // start path.
                if (binding != null && (videoView = binding.videoView) != null) {
                    playing = videoView.isPlaying();
                } else {
                    playing = false;
                }
                if (playing) {
                    DialogVideoPreviewBinding binding2 = videoPreviewDialog.binding;
                    if (binding2 != null) {
                        VideoView videoView2 = binding2.videoView;
                        if (videoView2 != null) {
                            videoView2.pause();
                        }
                    }
                    // Pausing sets play state 3 and shows the header.
                    videoPreviewDialog.setPlayState(3);
                    videoPreviewDialog.setHeaderVisible(true);
                } else {
                    DialogVideoPreviewBinding binding2 = videoPreviewDialog.binding;
                    if (binding2 != null) {
                        VideoView videoView2 = binding2.videoView;
                        if (videoView2 != null) {
                            videoView2.start();
                        }
                    }
                    // Starting hides the header and sets play state 1. When the video view is
                    // absent, these two calls are the only effect. Example: a playing video is
                    // paused with state 3 and the header shown, and the next click starts it with
                    // the header hidden and state 1.
                    videoPreviewDialog.setHeaderVisible(false);
                    videoPreviewDialog.setPlayState(1);
                }
                return;
        }
    }
}
