/*
 * Implements both a load-more listener and a face-verification callback over one untyped host and
 * one untyped extra value, each method casting them to what it needs. onLoadMore() rebuilds the
 * circle manager list with ten fresh items, then finishes the load on the layout held as the
 * extra. response() treats code 1000 as success: it logs, reads the entered name and id number,
 * and asks the view model to run describeFaceVerify with the certify id held as the extra. Any
 * other code logs and toasts the reason, and every path of response() returns true.
 */
package app.circle.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import kotlin.coroutines.Continuation;
import app.viewmodel.state.ViewModelCallJobKt;
import android.widget.EditText;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.cyverio.dfen.circle.ui.CircleManagerActivity;
import com.cyverio.dfen.mine.ui.setting.PersonalCertActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter;
import app.base.BaseVMActivity;
import app.follow.UserManagerItem;
import com.kotlin.android.ktx.ext.log.LogExtKt;
import app.util2.AppUtilsKt;
import app.viewmodel.DescribeFaceVerifyContinuationKt;
import app.viewmodel.MainViewModel;
import app.viewmodel.state.UiState;
import app.ui.binding2.PersonalCertActBinding;

import java.util.ArrayList;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

// Serves as the list callback of CircleManagerActivity and as the face-verify callback of PersonalCertActivity.
public final class RefreshCertCallback implements OnLoadMoreListener, ZIMCallback {

    /**
     * In onLoadMore() this field is cast to CircleManagerActivity, and in response() to
     * PersonalCertActivity. Each instance must only be used through the method that matches its
     * host.
     */
    public final BaseVMActivity activity;
    /**
     * onLoadMore() casts this to SmartRefreshLayout; only response() reads it as the certify id
     * String.
     */
    public final Object certifyId;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Object host = this.activity;
        Object extra = this.certifyId;
        CircleManagerActivity circleManagerActivity = (CircleManagerActivity) host;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) extra;
        int flag = CircleManagerActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(circleManagerActivity, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "$this_apply");
        Intrinsics.checkNotNullParameter(it, "it");
        ArrayList arrayList = new ArrayList();
        // Inclusive 0..9 gives ten items, each carrying the current isAddAdmin flag.
        IntIterator iterator = new IntRange(0, 9).iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();
            arrayList.add(new UserManagerItem(circleManagerActivity.isAddAdmin));
        }
        MultiTypeAdapter binderAdapter = circleManagerActivity.adapter;
        if (binderAdapter != null) {
            // Replaces the adapter contents with the fresh list. The layout is told via finishLoadMore(true)
            // only after the submit succeeds.
            binderAdapter.notifyAdapterDataSetChanged(arrayList);
            smartRefreshLayout.finishLoadMore(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    @Override
    public final boolean response(ZIMResponse response) {
        Object host = this.activity;
        Object extra = this.certifyId;
        PersonalCertActivity personalCertActivity = (PersonalCertActivity) host;
        String certId = (String) extra;
        int flag = PersonalCertActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(personalCertActivity, "this$0");
        Intrinsics.checkNotNullParameter(certId, "$certifyId");
        if (response != null) {
            int code = response.code;
            // Only code 1000 counts as success; a null response also falls through to the check
            // below.
            if (1000 == code) {
                LogExtKt.logInfo("\n                    认证成功\n                    code: " + code + "\n                    reason: " + response.reason + "\n                ");
                MainViewModel mainViewModel = (MainViewModel) personalCertActivity.viewModel;
                // With a null view model, success is only logged and no verification request is
                // sent.
                if (mainViewModel != null) {
                    EditText nameEditText;
                    EditText idEditText;
                    PersonalCertActBinding nameBinding = (PersonalCertActBinding) personalCertActivity.binding;
                    // With a null binding or nameView, String.valueOf(null) yields the four-letter
                    // text "null", so that word, not an empty string, is sent as the name; the
                    // same holds for idNo below.
                    String name = String.valueOf((nameBinding == null || (nameEditText = nameBinding.nameView) == null) ? null : nameEditText.getText());
                    PersonalCertActBinding idBinding = (PersonalCertActBinding) personalCertActivity.binding;
                    String idNo = String.valueOf((idBinding == null || (idEditText = idBinding.idView) == null) ? null : idEditText.getText());
                    // Passes the current personal cert UI state and the flags false and true to
                    // call; the lambda runs describeFaceVerify with the certify id, a null second
                    // argument, and the name and id number read above.
                    ViewModelCallJobKt.call(mainViewModel, (UiState) mainViewModel.getPersonalCertResultLive().getValue(), false, true, null, null, null, (scope, stamp, cont) -> DescribeFaceVerifyContinuationKt.describeFaceVerify(mainViewModel, certId, null, name, idNo, (Continuation) cont));
                }
                return true;
            }
        }
        // A null response returns without a log line or toast.
        if (response == null) {
            return true;
        }
        LogExtKt.logInfo("\n                    认证失败\n                    code: " + response.code + "\n                    reason: " + response.reason + "\n                ");
        // The reason text from the response is shown to the user unchanged.
        AppUtilsKt.showToast(personalCertActivity, response.reason, 1);
        return true;
    }

    public RefreshCertCallback(BaseVMActivity baseVMActivity, Object value) {
        this.activity = baseVMActivity;
        this.certifyId = value;
    }
}
