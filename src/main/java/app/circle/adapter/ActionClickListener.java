/*
 * Runs one of thirteen click behaviours, chosen by the integer type given at construction, against
 * the owner object passed with it. Each case casts owner to the class that case expects and then
 * checks it is non-null, so a type paired with an owner of another class throws ClassCastException
 * on the first click. Some branches navigate through the main provider and some change a screen or
 * dialog directly. Others validate input, or start a view-model call through
 * ViewModelCallJobKt.call with a lambda that hands the continuation to the suspend work. Types 0
 * through 11 have their own cases, and every other type falls to the default branch, which expects
 * a SettingActivity.
 */
package app.circle.adapter;

import kotlin.coroutines.Continuation;
import app.viewmodel.state.ViewModelCallJobKt;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cyverio.dfen.circle.ui.CreateCircleActivity;
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity;
import com.cyverio.dfen.mine.ui.rank.PersonalRankActivity;
import com.cyverio.dfen.mine.ui.rank.RankActivity;
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity;
import com.cyverio.dfen.mine.ui.setting.SettingActivity;
import com.kotlin.android.app.data.circle.Circle;
import com.kotlin.android.app.data.common.Report;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import app.device.SystemServices;
import app.dialog.PasswordDialog;
import app.dialog.UpgradeDialog;
import app.dialog.options.TaskDialogOption;
import app.dialog3.VerifyLoginDialog;
import app.provider.ProviderLocator;
import app.scope.UploadScope;
import app.ui.binding2.EnterpriseCertBinding;
import app.photo.PhotoInfo;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.viewmodel.state.UiState;
import cert.ui.UploadFailureCallback;
import cert.ui.UploadSuccessCallback;
import home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.CitiesSuspendKt;
import app.viewmodel.LogoutContinuationKt;
import app.viewmodel.MainViewModel;
import app.viewmodel.UserViewModel;

/**
 * One instance serves one view, and the pair of type and owner fixed in the constructor decides
 * everything a click does.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes after construction.
     */
    public final int type;

    /**
     * Object the chosen branch acts on. Its runtime class must match that branch's cast, and a
     * null owner makes checkNotNullParameter throw before any work is done.
     */
    public final Object owner;

    public ActionClickListener(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    /**
     * Exactly one branch runs per click and then returns. No branch here reads the view argument.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Filled only in the enterprise-certification branch, with the two images to upload.
        List<PhotoInfo> listOf;
        switch (this.type) {
            case 0:
                // Opens the detail screen of the header item's circle by id, passing null where
                // type 10 passes the circle name.
                CircleHeaderItem circleHeaderItem = (CircleHeaderItem) this.owner;
                Intrinsics.checkNotNullParameter(circleHeaderItem, "this$0");
                ProviderLocator.getMainProvider().navigateToCircleDetail(circleHeaderItem.circle.getCircleId(), null);
                return;
            case 1:
                CreateCircleActivity createCircleActivity = (CreateCircleActivity) this.owner;
                int zeroValue = CreateCircleActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(createCircleActivity, "this$0");
                // An empty or null city list asks the view model to load cities, and with no view
                // model the click does nothing. Only a non-empty list opens the picker, so this
                // click never opens the picker in the loading case.
                Collection cityList = createCircleActivity.cityList;
                if (cityList == null || cityList.isEmpty()) {
                    MainViewModel mainViewModel = createCircleActivity.viewModel;
                    if (mainViewModel != null) {
                        // Passes the current citiesState value and a lambda that forwards the
                        // continuation to citiesSuspend. The remaining arguments are fixed
                        // constants.
                        ViewModelCallJobKt.call(mainViewModel, (UiState) mainViewModel.citiesState.getValue(), false, true, null, null, null, (scope, stamp, cont) -> CitiesSuspendKt.citiesSuspend(mainViewModel, (Continuation) cont));
                        return;
                    }
                    return;
                }
                createCircleActivity.showCityPicker();
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                int pageId = HomeFragment.pageId;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Sets the fragment to state 1 first, then calls loadData.
                homeFragment.showState(1);
                homeFragment.loadData();
                return;
            case 3:
                PasswordDialog passwordDialog = (PasswordDialog) this.owner;
                int defaultFlag = PasswordDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
                // The vibration runs on every press, including when there is no digit to delete.
                SystemServices.vibrateBriefly();
                // Deletes the most recent digit: digits [4, 2, 9] become [4, 2] and the dots are
                // redrawn. An empty list leaves the digits and the dots unchanged.
                if (!passwordDialog.getPasswordDigits().isEmpty()) {
                    List<Integer> passwordDigits = passwordDialog.getPasswordDigits();
                    Intrinsics.checkNotNullParameter(passwordDigits, "<this>");
                    if (passwordDigits.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    passwordDigits.remove(passwordDigits.size() - 1);
                    passwordDialog.refreshDots();
                    return;
                }
                return;
            case 4:
                UpgradeDialog upgradeDialog = (UpgradeDialog) this.owner;
                int defaultState = UpgradeDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(upgradeDialog, "this$0");
                // Only dismisses the upgrade dialog.
                upgradeDialog.dismiss();
                return;
            case 5:
                VerifyLoginDialog verifyLoginDialog = (VerifyLoginDialog) this.owner;
                int defaultStep = VerifyLoginDialog.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(verifyLoginDialog, "this$0");
                // Only dismisses the login-verification dialog.
                verifyLoginDialog.dismiss();
                return;
            case 6:
                TaskDialogOption taskDialogOption = (TaskDialogOption) this.owner;
                int defaultMode = TaskDialogOption.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(taskDialogOption, "this$0");
                // The dialog is dismissed before its select listener, if any, receives DELETE.
                // With no listener the click only dismisses.
                taskDialogOption.dismiss();
                Function1<? super TaskDialogOption.TaskOption, Unit> function1 = taskDialogOption.selectListener;
                if (function1 != null) {
                    function1.invoke(TaskDialogOption.TaskOption.DELETE);
                    return;
                }
                return;
            case 7:
                // Here the owner is a Report rather than a screen, and the click opens the profile
                // for the report's user id.
                Report report = (Report) this.owner;
                Intrinsics.checkNotNullParameter(report, "$this_apply");
                ProviderLocator.getMainProvider().navigateToUser(report.getUserId());
                return;
            case 8:
                ReportDetailActivity reportDetailActivity = (ReportDetailActivity) this.owner;
                int requestCode = ReportDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(reportDetailActivity, "this$0");
                // With no loaded report nothing happens. Otherwise reportType is stored as 2
                // before processReport reads it back, and this still happens when the view model
                // is null, in which case no request is made.
                Report report2 = reportDetailActivity.report;
                if (report2 != null) {
                    reportDetailActivity.reportType = 2;
                    MainViewModel mainViewModel2 = reportDetailActivity.viewModel;
                    if (mainViewModel2 != null) {
                        mainViewModel2.processReport(report2.getReportId(), reportDetailActivity.reportType);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                RankActivity rankActivity = (RankActivity) this.owner;
                int rankRequestCode = RankActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(rankActivity, "this$0");
                // Starts PersonalRankActivity, using the rank activity as the context.
                rankActivity.startActivity(new Intent(rankActivity, PersonalRankActivity.class));
                return;
            case 10:
                Circle circle = (Circle) this.owner;
                Intrinsics.checkNotNullParameter(circle, "$this_apply");
                // Unlike type 0, sends the circle name along with its id.
                ProviderLocator.getMainProvider().navigateToCircleDetail(circle.getCircleId(), circle.getCircleName());
                return;
            case 11:
                EnterpriseCertActivity enterpriseCertActivity = (EnterpriseCertActivity) this.owner;
                int defaultCode = EnterpriseCertActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(enterpriseCertActivity, "this$0");
                EnterpriseCertBinding enterpriseCertBinding = enterpriseCertActivity.binding;
                EditText numberInput;
                CharSequence text;
                // A missing binding or input field is handled the same way as empty text.
                if (enterpriseCertBinding != null && (numberInput = enterpriseCertBinding.numberInput) != null) {
                    text = numberInput.getText();
                } else {
                    text = null;
                }
                // Checks run in a fixed order: company name, then the primary image, then the
                // secondary image. The first failure shows its toast and ends the click, so a
                // click shows at most one toast.
                boolean nameValid = true;
                if (text == null || text.length() == 0) {
                    AppUtilsKt.showToast(enterpriseCertActivity, "请输入企业名称", 1);
                    nameValid = false;
                }
                if (nameValid) {
                    boolean licenseValid = true;
                    if (enterpriseCertActivity.imageUploaderPrimary == null) {
                        AppUtilsKt.showToast(enterpriseCertActivity, "请上传营业执照", 1);
                        licenseValid = false;
                    }
                    if (licenseValid) {
                        boolean authValid = true;
                        if (enterpriseCertActivity.imageUploaderSecondary == null) {
                            AppUtilsKt.showToast(enterpriseCertActivity, "请上传授权书", 1);
                            authValid = false;
                        }
                        // The upload starts only when all three checks pass and both images are
                        // still set.
                        if (authValid && enterpriseCertActivity.imageUploaderPrimary != null && enterpriseCertActivity.imageUploaderSecondary != null) {
                            // The loading dialog is shown before the upload begins. Both callbacks
                            // receive the activity, so the outcome of the upload is handled there.
                            AppUtils.toggleLoadingDialog(enterpriseCertActivity, true, 14);
                            UploadScope uploadScope = UploadScope.Companion.getInstance();
                            // The primary image is placed at index 0 and the secondary at index 1,
                            // and the uploaded list keeps that order.
                            PhotoInfo[] photoInfoArr = new PhotoInfo[2];
                            PhotoInfo photoInfo = enterpriseCertActivity.imageUploaderPrimary;
                            Intrinsics.checkNotNull(photoInfo);
                            photoInfoArr[0] = photoInfo;
                            PhotoInfo photoInfo2 = enterpriseCertActivity.imageUploaderSecondary;
                            Intrinsics.checkNotNull(photoInfo2);
                            photoInfoArr[1] = photoInfo2;
                            listOf = AppUtilsKt.listOfElements(photoInfoArr);
                            // Null is passed as the second argument. Failure goes to
                            // UploadFailureCallback and success to UploadSuccessCallback.
                            uploadScope.uploadImage(listOf, null, new UploadFailureCallback(enterpriseCertActivity), new UploadSuccessCallback(enterpriseCertActivity));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached by any type other than 0 through 11.
                SettingActivity settingActivity = (SettingActivity) this.owner;
                int settingFlag = SettingActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                UserViewModel userViewModel = (UserViewModel) settingActivity.viewModel;
                if (userViewModel != null) {
                    // Starts a logout call with the user state and a lambda that runs logout on
                    // the continuation. With no view model the click does nothing.
                    ViewModelCallJobKt.call(userViewModel, userViewModel.getUserState(), false, true, null, null, null, (scope, stamp, cont) -> LogoutContinuationKt.logout(userViewModel, (Continuation) cont));
                    return;
                }
                return;
        }
    }
}
