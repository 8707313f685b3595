package app.circle.callback;

import android.view.View;
import android.widget.TextView;

import com.cyverio.dfen.circle.ui.CreateCircleActivity;
import com.kotlin.android.api.api.DictType;

import app.dict.BottomSheetDialog;
import app.ui.binding2.CreateCircleActBinding;

/**
 * Opens a dictionary picker for circle types. The chosen label reaches the activity and binding
 * through DictLabelUpdater.
 */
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
        s5.e_2.j(textView, "$this_apply");
        s5.e_2.j(createCircleActivity, "this$0");
        s5.e_2.j(createCircleActBinding, "$this_apply$1");
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) com.amap.api.mapcore.util.k0_2.z(textView, BottomSheetDialog.class, 6);
        // If no dialog is returned, the click has no effect and no listener is set.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setDictType(DictType.CIRCLE);
            bottomSheetDialog.setTitle("选择类型");
            bottomSheetDialog.onSelectedListener = new DictLabelUpdater(createCircleActivity, createCircleActBinding);
        }
    }
}
