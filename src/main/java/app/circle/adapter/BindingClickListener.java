/*
 * Handles two clicks that need both an owner and a data-binding object, selected by the integer
 * type. Type 0 edits a circle's notice, and every other type opens a single-photo picker for
 * enterprise certification. Both branches show a dialog fragment and configure it only when
 * showDialogFragment returns non-null, and each hands the binding to the listener it installs.
 */
package app.circle.adapter;

import com.kotlin.android.core.ext.DialogExtKt;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity;
import com.kotlin.android.app.data.circle.Circle;

import app.editdialog.EditTextDialog;
import photo.PhotoPickerFragment;
import app.ui.binding2.CircleDetailHeaderItemBinding;
import app.ui.binding2.EnterpriseCertBinding;
import cert.ui.CertPhotoPickedListener;
import kotlin.jvm.internal.Intrinsics;

public final class BindingClickListener implements View.OnClickListener {
    /**
     * Binding passed on to the listener that each branch installs. Its class must match the
     * branch's cast.
     */
    public final ViewDataBinding binding;
    public final int type;

    public final Object owner;

    public BindingClickListener(Object obj, ViewDataBinding viewDataBinding, int type) {
        this.type = type;
        this.owner = obj;
        this.binding = viewDataBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Circle circle = (Circle) this.owner;
                CircleDetailHeaderItemBinding circleDetailHeaderItemBinding = (CircleDetailHeaderItemBinding) this.binding;
                Intrinsics.checkNotNullParameter(circle, "$this_apply");
                Intrinsics.checkNotNullParameter(circleDetailHeaderItemBinding, "$this_apply$1");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The dialog is shown from the clicked view. If no dialog is returned the click
                // ends here without error.
                EditTextDialog editTextDialog = (EditTextDialog) DialogExtKt.showDialogFragment(view, EditTextDialog.class);
                if (editTextDialog != null) {
                    editTextDialog.setText("修改圈子公告");
                    editTextDialog.setHint("公告内容");
                    // Input is capped at 500 characters and prefilled with the current notice, or
                    // with an empty string when the circle has no notice.
                    editTextDialog.setMaxLength(500);
                    String circleNotice = circle.getCircleNotice();
                    if (circleNotice == null) {
                        circleNotice = "";
                    }
                    editTextDialog.setInputTextWithCursor(circleNotice);
                    // Saving is done by NoticeSaveAction, which holds the circle and the header
                    // binding.
                    editTextDialog.textListener = new NoticeSaveAction(circle, circleDetailHeaderItemBinding);
                    return;
                }
                return;
            default:
                EnterpriseCertActivity enterpriseCertActivity = (EnterpriseCertActivity) this.owner;
                EnterpriseCertBinding enterpriseCertBinding = (EnterpriseCertBinding) this.binding;
                int defaultCode = EnterpriseCertActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(enterpriseCertActivity, "this$0");
                Intrinsics.checkNotNullParameter(enterpriseCertBinding, "$this_apply");
                PhotoPickerFragment photoPicker = (PhotoPickerFragment) DialogExtKt.showDialogFragment(enterpriseCertActivity, PhotoPickerFragment.class);
                if (photoPicker != null) {
                    // Clears any earlier selection, limits selection to one photo, and sends the
                    // picked photo to CertPhotoPickedListener with the activity and its binding.
                    photoPicker.resetSelection(false);
                    photoPicker.setMaxSelectCount(1);
                    photoPicker.setOnPhotosSelectedListener(new CertPhotoPickedListener(enterpriseCertActivity, enterpriseCertBinding));
                    return;
                }
                return;
        }
    }
}
