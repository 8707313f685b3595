package app.permissions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.mapcore.util.k0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import z9.v;

/**
 * Posted task that runs a permission request through a fragment attached under the given
 * fragment's child fragment manager.
 */
public final class PermissionFragmentRunnable implements Runnable {
    public final v fragment;
    public final PermissionCallbackAdapter callback;
    public final Fragment this_handlePermissionFragment;
    public final List granted;
    public final List notShow;
    public final int requestCode;
    public final List shouldShow;

    public PermissionFragmentRunnable(
            final Fragment fragment,
            v fragmentRef,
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
        v fragmentRef = this.fragment;
        List granted = this.granted;
        List shouldShow = this.shouldShow;
        List notShow = this.notShow;
        int requestCode = this.requestCode;
        PermissionCallbackAdapter callback = this.callback;
        // Each captured value is checked here and fails with an exception naming that variable.
        // Nothing is attached if any of them is null.
        Intrinsics.checkNotNullParameter(fragment, "$this_handlePermissionFragment");
        Intrinsics.checkNotNullParameter(fragmentRef, "$fragment");
        Intrinsics.checkNotNullParameter(granted, "$granted");
        Intrinsics.checkNotNullParameter(shouldShow, "$shouldShow");
        Intrinsics.checkNotNullParameter(notShow, "$notShow");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(childFragmentManager);
        // The fragment held by fragmentRef goes in under the tag "ktx-permission". It must be a
        // Fragment, or this cast throws.
        transaction.g(0, (Fragment) fragmentRef.c, "ktx-permission", 1);
        transaction.c();
        // Runs only after transaction.c() returns. The same object is cast to BaseVMFragment here,
        // so it must be both types.
        k0_2.l((BaseVMFragment) fragmentRef.c, granted, shouldShow, notShow, requestCode, callback);
    }
}
