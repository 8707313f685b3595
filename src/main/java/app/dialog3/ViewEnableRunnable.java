/*
 * Runnable that re-enables the hint view of a first-password dialog binding whenever it runs.
 */
package app.dialog3;

import app.ui.binding2.FirstPasswordDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewEnableRunnable implements Runnable {
    public final FirstPasswordDialogBinding binding;

    public ViewEnableRunnable(FirstPasswordDialogBinding firstPasswordDialogBinding) {
        this.binding = firstPasswordDialogBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FirstPasswordDialogBinding firstPasswordDialogBinding = this.binding;
        int i = FirstPasswordDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(firstPasswordDialogBinding, "$this_apply");
        // Turning hintView back on lets the user press it again after it was disabled.
        firstPasswordDialogBinding.hintView.setEnabled(true);
    }
}
