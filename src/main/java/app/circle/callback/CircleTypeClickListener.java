/*
 * On click, opens a SelectCommunityDialog from the label view and sets it to list CIRCLE
 * dictionary entries for choosing the type of the circle being created. The dialog's action is a
 * DictLabelUpdater built from the activity and its binding, so the chosen entry is handled there
 * rather than in this listener.
 */
package app.circle.callback;

import com.kotlin.android.core.ext.DialogExtKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import com.cyverio.dfen.circle.ui.CreateCircleActivity;
import com.kotlin.android.api.api.DictType;

import com.cyverio.dfen.community.ui.SelectCommunityDialog;
import app.ui.binding2.CreateCircleActBinding;

public final class CircleTypeClickListener implements View.OnClickListener {
    public final CreateCircleActivity activity;
    public final CreateCircleActBinding binding;
    public final TextView label;

    public CircleTypeClickListener(TextView label, CreateCircleActivity createCircleActivity, CreateCircleActBinding createCircleActBinding) {
        this.label = label;
        this.activity = createCircleActivity;
        this.binding = createCircleActBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView = this.label;
        CreateCircleActivity createCircleActivity = this.activity;
        CreateCircleActBinding createCircleActBinding = this.binding;
        int flag = CreateCircleActivity.TYPE_DEFAULT;
        Intrinsics.checkNotNullParameter(textView, "$this_apply");
        Intrinsics.checkNotNullParameter(createCircleActivity, "this$0");
        Intrinsics.checkNotNullParameter(createCircleActBinding, "$this_apply$1");
        // When showDialogFragment gives null the click does nothing; the dict type, title and
        // action are set only once a dialog is obtained.
        SelectCommunityDialog bottomSheetDialog = (SelectCommunityDialog) DialogExtKt.showDialogFragment(textView, SelectCommunityDialog.class);
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setDictType(DictType.CIRCLE);
            bottomSheetDialog.setTitle("选择类型");
            bottomSheetDialog.setAction(new DictLabelUpdater(createCircleActivity, createCircleActBinding));
        }
    }
}
