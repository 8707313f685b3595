/*
 * Runnable that attaches a permission fragment as a child of a host fragment and then starts a
 * permission request through it. The PermissionFragment held in the ref is added to the host's
 * child fragment manager and the transaction is committed synchronously. Then request receives the
 * granted, should-show and not-show lists with the request code. PermissionActivityRunnable
 * follows the same steps with an activity's manager.
 */
package app.permissions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PermissionFragmentRunnable implements Runnable {
    /**
     * Read through element inside run, so the fragment stored in the ref at run time is the one
     * added and asked to request.
     */
    public final Ref.ObjectRef<PermissionFragment> fragment;
    public final PermissionCallbackAdapter callback;
    public final Fragment this_handlePermissionFragment;
    public final List granted;
    public final List notShow;
    public final int requestCode;
    public final List shouldShow;

    public PermissionFragmentRunnable(
            final Fragment fragment,
            Ref.ObjectRef<PermissionFragment> fragmentRef,
            List granted,
            List shouldShow,
            List notShow,
            int requestCode,
            PermissionCallbackAdapter callback) {
        this.this_handlePermissionFragment = fragment;
        this.fragment = fragmentRef;
        this.granted = granted;
        this.shouldShow = shouldShow;
        this.notShow = notShow;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Fragment fragment = this.this_handlePermissionFragment;
        Ref.ObjectRef<PermissionFragment> fragmentRef = this.fragment;
        List granted = this.granted;
        List shouldShow = this.shouldShow;
        List notShow = this.notShow;
        int requestCode = this.requestCode;
        PermissionCallbackAdapter callback = this.callback;
        Intrinsics.checkNotNullParameter(fragment, "$this_handlePermissionFragment");
        Intrinsics.checkNotNullParameter(fragmentRef, "$fragment");
        Intrinsics.checkNotNullParameter(granted, "$granted");
        Intrinsics.checkNotNullParameter(shouldShow, "$shouldShow");
        Intrinsics.checkNotNullParameter(notShow, "$notShow");
        // All captured references are checked first, so a null fails before any transaction is
        // begun.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // A child fragment manager ties the added fragment to the host fragment rather than to its
        // activity.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // The fragment held by fragmentRef goes in under the tag "ktx-permission".
        transaction.add(fragmentRef.element, "ktx-permission");
        transaction.commitNow();
        // Runs only after commitNow() returns.
        fragmentRef.element.request(granted, shouldShow, notShow, requestCode);
    }
}
