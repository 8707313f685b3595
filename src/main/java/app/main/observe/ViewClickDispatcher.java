/*
 * One click listener class serves many views. The kind chosen at construction picks a branch in
 * onClick, and the target object is cast to the type that branch expects. Branches navigate
 * through the main provider, dismiss dialogs and report to their listeners, show a toast, request
 * dictionary data, update a report through the view model, or toggle a menu's visibility. Each
 * branch first checks its target with Kotlin's Intrinsics, which throws when the value is null.
 */
package app.main.observe;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.ui.binding2.TeamActivityBinding;

import app.camera.PhotoExtKt;

import com.cyverio.dfen.MainActivity;
import com.cyverio.dfen.community.ui.PublishActivity;
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity;
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity;
import com.cyverio.dfen.mine.ui.team.TeamActivity;
import com.kotlin.android.api.api.DictType;
import com.kotlin.android.app.data.circle.Circle;
import com.kotlin.android.app.data.common.Article;
import com.kotlin.android.app.data.common.Report;
import com.kotlin.android.app.data.mine.Task;
import com.kotlin.android.router.provider.IMainProvider;

import app.dialog.PasswordDialog;

import app.editdialog.EditTextDialog;

import app.dialog.options.PublishDialogOption;

import photo.PhotoGalleryDialog;

import app.provider.ProviderLocator;

import kotlin.jvm.internal.Intrinsics;

import app.scope.AppScope;

import ui.ProfileErrorCallback;
import cert.ui.ProfileToastCallback;

import app.util2.AppUtilsKt;

import app.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Cast inside each branch; a target whose type does not match the branch chosen by kind throws
     * ClassCastException on click.
     */
    public final Object target;
    /**
     * Branch selector: 0 to 11 pick a case, and any other value falls to the default branch, which
     * treats target as a PhotoGalleryDialog.
     */
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                MainActivity activity = (MainActivity) target;
                int requestCode = MainActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Delegates the whole action to the activity's trackAndNavigate.
                activity.trackAndNavigate();
            }
            case 1 -> {
                Circle circle = (Circle) target;
                Intrinsics.checkNotNullParameter(circle, "$this_apply");
                IMainProvider mainProvider = ProviderLocator.getMainProvider();
                // Opens circle detail with the circle's id and name, both read at click time from
                // the captured Circle.
                mainProvider.navigateToCircleDetail(circle.getCircleId(), circle.getCircleName());
            }
            case 2 -> {
                PublishActivity activity = (PublishActivity) target;
                int requestCode = PublishActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only shows a fixed toast with 1 as the third argument; the activity is not
                // navigated or otherwise changed.
                AppUtilsKt.showToast(activity, "暂未开放，敬请期待！", 1);
            }
            case 3 -> {
                PasswordDialog dialog = (PasswordDialog) target;
                int flag = PasswordDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Each click on this view passes the digit 3 to the dialog.
                dialog.addDigit(3);
            }
            case 4 -> {
                EditTextDialog dialog = (EditTextDialog) target;
                int value = EditTextDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The listener is read only after dismiss() has run, and is skipped when
                // unset. This dialog reports null to it.
                dialog.dismiss();
                Function1 function1 = dialog.textListener;
                if (function1 != null) {
                    function1.invoke(null);
                }
            }
            case 5 -> {
                PublishDialogOption dialog = (PublishDialogOption) target;
                int mode = PublishDialogOption.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismissed before the listener is read, as in case 4; the listener then receives
                // CANCEL, and an unset listener is skipped.
                dialog.dismiss();
                Function1 function1 = dialog.selectListener;
                if (function1 != null) {
                    function1.invoke(PublishDialogOption.PublishOption.CANCEL);
                }
            }
            case 6 -> {
                Article article = (Article) target;
                Intrinsics.checkNotNullParameter(article, "$this_apply");
                IMainProvider mainProvider = ProviderLocator.getMainProvider();
                long articleId = article.getArticleId();
                String str = article.getArticleCategoryName();
                // A missing category name becomes an empty string, so navigateToFeedDetail never
                // receives null from this branch.
                if (str == null) {
                    str = "";
                }
                mainProvider.navigateToFeedDetail(articleId, str);
            }
            case 7 -> {
                List<String> urls = (List<String>) target;
                Intrinsics.checkNotNullParameter(urls, "$urls");
                // The clicked view itself must be non-null here, because it is passed on to
                // bindPhotoUrls together with the URL list and 0.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                PhotoExtKt.bindPhotoUrls(view, urls, 0);
            }
            case 8 -> {
                Task task = (Task) target;
                Intrinsics.checkNotNullParameter(task, "$this_apply");
                IMainProvider mainProvider = ProviderLocator.getMainProvider();
                mainProvider.navigateToUser(task.getUserId());
            }
            case 9 -> {
                ReportDetailActivity activity = (ReportDetailActivity) target;
                int requestCode = ReportDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Report report = activity.report;
                // Without a loaded report nothing happens. With one, reportType becomes 1 even
                // when the view model is null, in which case no update is sent.
                if (report != null) {
                    activity.reportType = 1;
                    MainViewModel viewModel = activity.viewModel;
                    if (viewModel != null) {
                        // Sends the report id together with the type just stored, which is 1.
                        viewModel.updateReport(report.getReportId(), activity.reportType);
                    }
                }
            }
            case 10 -> {
                PersonalProfileActivity activity = (PersonalProfileActivity) target;
                int flag = PersonalProfileActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Requests CAR dictionary data, passing two callback objects that are each built
                // around this activity.
                AppScope.Companion.getInstance().getDictData(
                        DictType.CAR, new ProfileToastCallback(activity),
                        (Function1) new ProfileErrorCallback(activity)
                );
            }
            case 11 -> {
                TeamActivityBinding binding = (TeamActivityBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                View menuView = binding.listContainer;
                Intrinsics.checkNotNullExpressionValue(menuView, "menuLayout");
                View menuView2 = binding.listContainer;
                Intrinsics.checkNotNullExpressionValue(menuView2, "menuLayout");
                // Toggle the menu: hide it when visible, show it otherwise
                menuView.setVisibility((menuView2.getVisibility() == 0) ^ true ? 0 : 8);
            }
            default -> {
                // Reached by any kind outside 0 to 11; the target must be a PhotoGalleryDialog or
                // this cast throws.
                DialogFragment dialog = (PhotoGalleryDialog) target;
                int initialIndex = PhotoGalleryDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
            }
        }
    }
}
