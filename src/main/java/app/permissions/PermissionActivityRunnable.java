/*
 * Runnable that attaches a permission fragment to an activity and then starts a permission request
 * through it. The PermissionFragment held by the ref is added to the activity's support fragment
 * manager under the tag "ktx-permission" and committed synchronously. Then request is called on it
 * with the granted, should-show and not-show lists and the request code.
 */
package app.permissions;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Same as PermissionFragmentRunnable, except the fragment manager is the activity's own
 * rather than a child fragment manager.
 */
public final class PermissionActivityRunnable implements Runnable {
    public final FragmentActivity $this_handlePermissionFragment;
    public final PermissionCallbackAdapter callback;
    /**
     * A Kotlin ObjectRef, so the fragment is read from element when run executes rather than fixed
     * when the runnable is built.
     */
    public final Ref.ObjectRef<PermissionFragment> fragment;
    public final List granted;
    public final List notShow;
    public final int requestCode;
    public final List shouldShow;

    public PermissionActivityRunnable(
            final FragmentActivity activity,
            final Ref.ObjectRef<PermissionFragment> fragment,
            List granted,
            List shouldShow,
            List notShow,
            int requestCode,
            PermissionCallbackAdapter callback) {
        this.$this_handlePermissionFragment = activity;
        this.fragment = fragment;
        this.granted = granted;
        this.shouldShow = shouldShow;
        this.notShow = notShow;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.$this_handlePermissionFragment;
        Ref.ObjectRef<PermissionFragment> fragmentRef = this.fragment;
        List granted = this.granted;
        List shouldShow = this.shouldShow;
        List notShow = this.notShow;
        int requestCode = this.requestCode;
        PermissionCallbackAdapter callback = this.callback;
        Intrinsics.checkNotNullParameter(activity, "$this_handlePermissionFragment");
        Intrinsics.checkNotNullParameter(fragmentRef, "$fragment");
        Intrinsics.checkNotNullParameter(granted, "$granted");
        Intrinsics.checkNotNullParameter(shouldShow, "$shouldShow");
        Intrinsics.checkNotNullParameter(notShow, "$notShow");
        // Each captured reference is checked before the transaction begins, so a null fails before
        // anything is added.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragmentRef.element, "ktx-permission");
        // commitNow applies the add before returning, so the fragment is attached by the time
        // request is called; an asynchronous commit would not give that order.
        transaction.commitNow();
        // Called only after commitNow() has returned, with the lists and request code passed
        // through unchanged.
        fragmentRef.element.request(granted, shouldShow, notShow, requestCode);
    }
}
