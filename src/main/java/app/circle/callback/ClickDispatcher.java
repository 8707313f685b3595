/*
 * Serves as the single click listener for many screens, dialogs and list rows. The type given at
 * construction picks a branch, and target is cast to the class that branch expects, so a
 * mismatched pair fails with ClassCastException on click. Branches navigate through the main
 * provider to circle verification, user pages or energy detail, open a screen or dialog directly,
 * validate and submit the create-or-edit circle form, feed a digit to a password dialog, show a
 * contact dialog, or start a timeline share. Codes 0 to 12 are explicit, and any other value is
 * handled as the share dialog.
 */
package app.circle.callback;

import com.kotlin.android.core.ext.DialogExtKt;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.util.Range;
import android.view.View;

import com.cyverio.dfen.R;
import com.cyverio.dfen.circle.ui.CircleMemberActivity;
import com.cyverio.dfen.circle.ui.CreateCircleActivity;
import com.cyverio.dfen.login.LoginActivity;
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity;
import com.cyverio.dfen.mine.ui.rank.NodeRankActivity;
import com.cyverio.dfen.mine.ui.rank.RankActivity;
import com.kotlin.android.app.data.circle.Circle;
import com.kotlin.android.app.data.circle.PostCreateCircle;
import com.kotlin.android.app.data.common.Article;
import com.kotlin.android.app.data.common.Comment;
import com.kotlin.android.app.data.login.User;
import com.kotlin.android.app.data.mine.MyNodes;
import com.kotlin.android.app.data.mine.Task;
import com.kotlin.android.core.tabbar.TabBar;
import com.kotlin.android.share.entity.ShareEntity;

import app.main.observe.AgreementText;
import app.dialog.PasswordDialog;
import com.cyverio.dfen.dialog.privacy.PrivacyDialog;
import app.mine.EmptyAction;
import app.mine.MineFragment;
import app.provider.ProviderLocator;
import com.cyverio.dfen.scope.UploadScope;
import app.share.ShareChecker;
import app.share.ShareHelper;
import share4.SharePlatform;
import app.share2.ShareDialogFragment;
import app.text.SpanUtilsKt;
import app.ui.binding2.CreateCircleActBinding;
import app.user.UserSession;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import com.cyverio.dfen.MainModelKt;
import app.viewmodel.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Screen, dialog, data row or tab bar, depending on type; it is stored untyped and cast only
     * when a click arrives.
     */
    public final Object target;
    public final int type;

    @Override
    public final void onClick(View view) {
        // type selects which screen's click handler runs on target
        switch (this.type) {
            case 0:
                CircleMemberActivity circleMemberActivity = (CircleMemberActivity) this.target;
                int memberFlag = CircleMemberActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(circleMemberActivity, "this$0");
                // Uses the member screen's circleId as it is at click time; the verify screen is
                // reached only through the provider.
                ProviderLocator.getMainProvider().navigateToCircleVerify(circleMemberActivity.circleId);
                return;
            case 1:
                CreateCircleActivity createCircleActivity = (CreateCircleActivity) this.target;
                int createFlag = CreateCircleActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(createCircleActivity, "this$0");
                // Edit mode saves changes to the existing circle; the new-circle path below
                // additionally requires a logo, a city and a type.
                if (createCircleActivity.isModify()) {
                    CreateCircleActBinding createCircleActBinding = createCircleActivity.binding;
                    // Short-circuit order means validateBrief is only called once the binding
                    // exists and validateName has passed; any failure ends the click here.
                    if (createCircleActBinding != null && createCircleActivity.validateName() && createCircleActivity.validateBrief()) {
                        // The loading dialog is shown before either the upload path or the direct
                        // edit path starts.
                        AppUtils.toggleLoadingDialog(createCircleActivity, true, 30);
                        // With newly picked images, the edit request is not sent from this branch;
                        // uploadImage is given CreateCirclePoster, built from the activity and the
                        // binding, along with LoadingDismisser.
                        if (!createCircleActivity.selectedImages.isEmpty()) {
                            UploadScope.Companion.getINSTANCE().uploadImage(createCircleActivity.selectedImages, NoOpBooleanHandler.INSTANCE, new LoadingDismisser(createCircleActivity), new CreateCirclePoster(createCircleActivity, createCircleActBinding));
                            return;
                        }
                        // With no new images, the edit keeps the circle's current image, id, type,
                        // province and city from the loaded circle, and takes the name and brief
                        // from the form.
                        Circle circle = createCircleActivity.circle;
                        if (circle != null) {
                            MainViewModel mainViewModel = createCircleActivity.viewModel;
                            if (mainViewModel != null) {
                                long circleId = circle.getCircleId();
                                long userId = UserSession.AccountInstance.getInstance().getUserId();
                                String circleImage = circle.getCircleImage();
                                String name = createCircleActBinding.nameView.getText().toString();
                                String brief = createCircleActBinding.briefView.getText().toString();
                                String circleType = circle.getCircleType();
                                Long circleProvince = circle.getCircleProvince();
                                Long circleCity = circle.getCircleCity();
                                // The argument order differs from the locals above: province and
                                // city come before type, and the circle id goes last, boxed as
                                // Long.
                                mainViewModel.editCircle(new PostCreateCircle(userId, circleImage, name, brief, circleProvince, circleCity, circleType, Long.valueOf(circleId)));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Create mode checks, in order, logo, name, brief, city and type, and the first
                // failure stops the rest; for example, with no logo the toast appears and the
                // validators are never called.
                CreateCircleActBinding newCircleBinding = createCircleActivity.binding;
                if (newCircleBinding != null) {
                    boolean hasLogo = true;
                    if (createCircleActivity.selectedImages.isEmpty()) {
                        AppUtilsKt.showToast(createCircleActivity, "请添加圈子LOGO头像", 1);
                        hasLogo = false;
                    }
                    if (hasLogo && createCircleActivity.validateName() && createCircleActivity.validateBrief()) {
                        boolean hasCity = true;
                        if (createCircleActivity.provinceCity == null) {
                            AppUtilsKt.showToast(createCircleActivity, "请选择城市", 1);
                            hasCity = false;
                        }
                        if (hasCity) {
                            boolean hasType = false;
                            if (createCircleActivity.circleTypeDict == null) {
                                AppUtilsKt.showToast(createCircleActivity, "请选择类型", 1);
                            } else {
                                hasType = true;
                            }
                            if (hasType) {
                                AppUtils.toggleLoadingDialog(createCircleActivity, true, 30);
                                // Unlike edit mode, create always uploads because a logo is
                                // required; CreateCircleSelectAction gets the activity and
                                // CreateCirclePublishAction gets the activity and the binding.
                                UploadScope.Companion.getINSTANCE().uploadImage(createCircleActivity.selectedImages, IgnoreBooleanLambda.INSTANCE, new CreateCircleSelectAction(createCircleActivity), new CreateCirclePublishAction(createCircleActivity, newCircleBinding));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PasswordDialog passwordDialog = (PasswordDialog) this.target;
                int dialogFlag = PasswordDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
                // This listener is bound to a single key and always adds the digit 0.
                passwordDialog.addDigit(0);
                return;
            case 3:
                PrivacyDialog settingsFragment = (PrivacyDialog) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The context is only tested for presence and is not passed to openWeb; when
                // getContext() returns null, the click does nothing.
                Context context = settingsFragment.getContext();
                if (context != null) {
                    MainModelKt.openWeb(AgreementText.getPolicyUrl());
                    return;
                }
                return;
            case 4:
                Article article = (Article) this.target;
                Intrinsics.checkNotNullParameter(article, "$this_apply");
                // Cases 4, 8, 10 and 11 differ only in which row type the user id is read from:
                // article, comment, task or user.
                ProviderLocator.getMainProvider().navigateToUser(article.getUserId());
                return;
            case 5:
                LoginActivity loginActivity = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Opens the PasswordDialog class from app.dialog3, not the PasswordDialog handled
                // in case 2.
                DialogExtKt.showDialogFragment(loginActivity, app.dialog3.PasswordDialog.class);
                return;
            case 6:
                MineFragment mineFragment = (MineFragment) this.target;
                int mineIndex = MineFragment.initialIndex;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                Context mineContext = mineFragment.getContext();
                // The dialog body is a prompt line followed by a second span holding the contact
                // address, so the two can be styled separately.
                SpannableStringBuilder spannable = SpanUtilsKt.toSpannable("如有问题，请发送至邮箱：\n");
                SpannableStringBuilder span = SpanUtilsKt.toSpannable("support@mail.example");
                // The colour is set on the second span only, so the prompt line keeps its default
                // colour.
                SpanUtilsKt.setColor(span, new Range[0], AppUtilsKt.getColorValue(R.color.color_1d2736));
                app.util3.AppUtils.showDialog(mineContext, "联系我们", spannable.append(span), "知道了", null, true, EmptyAction.INSTANCE, R.string.confirm, R.string.cancel);
                return;
            case 7:
                MyNodes myNodes = (MyNodes) this.target;
                Intrinsics.checkNotNullParameter(myNodes, "$this_apply");
                ProviderLocator.getMainProvider().navigateToEnergyDetail(myNodes.getId());
                return;
            case 8:
                Comment comment = (Comment) this.target;
                int reportCode = ReportDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(comment, "$this_apply");
                ProviderLocator.getMainProvider().navigateToUser(comment.getUserId());
                return;
            case 9:
                RankActivity rankActivity = (RankActivity) this.target;
                int rankCode = RankActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(rankActivity, "this$0");
                Context viewContext = rankActivity;
                // Starts the node ranking screen, using the rank activity itself as the context.
                viewContext.startActivity(new Intent(viewContext, NodeRankActivity.class));
                return;
            case 10:
                Task task = (Task) this.target;
                Intrinsics.checkNotNullParameter(task, "$this_apply");
                ProviderLocator.getMainProvider().navigateToUser(task.getUserId());
                return;
            case 11:
                User user = (User) this.target;
                Intrinsics.checkNotNullParameter(user, "$this_apply");
                ProviderLocator.getMainProvider().navigateToUser(user.getUserId());
                return;
            case 12:
                // Passes the clicked view straight through to TabBar's own handler.
                TabBar.onTabClick((TabBar) this.target, view);
                return;
            default:
                // Fallback for every unlisted code: shares only when the WE_CHAT_TIMELINE platform
                // is reported available and shareEntity is set; otherwise the click silently does
                // nothing.
                ShareDialogFragment shareDialogFragment = (ShareDialogFragment) this.target;
                int shareValue = ShareDialogFragment.defaultValue;
                Intrinsics.checkNotNullParameter(shareDialogFragment, "this$0");
                SharePlatform sharePlatform = SharePlatform.WE_CHAT_TIMELINE;
                if (ShareChecker.isAvailable(sharePlatform)) {
                    ShareEntity shareEntity = shareDialogFragment.shareEntity;
                    if (shareEntity != null) {
                        ShareHelper.share(sharePlatform, shareEntity);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Stores the target and type only; whether they match is not checked until a click.
     */
    public ClickDispatcher(Object value, int type) {
        this.type = type;
        this.target = value;
    }
}
