package app.permissions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p_2;

import com.amap.api.mapcore.util.k0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import z9.v;

/**
 * Same as PermissionFragmentRunnable, except the fragment manager comes from activity.l() rather
 * than from a child fragment manager.
 */
public final class PermissionActivityRunnable implements Runnable {
    public final p_2 $this_handlePermissionFragment;
    public final PermissionCallbackAdapter callback;
    public final v fragment;
    public final List granted;
    public final List notShow;
    public final int requestCode;
    public final List shouldShow;

    public PermissionActivityRunnable(
            final p_2 activity,
            final v fragment,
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
        p_2 activity = this.$this_handlePermissionFragment;
        v fragmentRef = this.fragment;
        List granted = this.granted;
        List shouldShow = this.shouldShow;
        List notShow = this.notShow;
        int requestCode = this.requestCode;
        PermissionCallbackAdapter callback = this.callback;
        // A null captured value stops the run here, before any transaction is built.
        Intrinsics.checkNotNullParameter(activity, "$this_handlePermissionFragment");
        Intrinsics.checkNotNullParameter(fragmentRef, "$fragment");
        Intrinsics.checkNotNullParameter(granted, "$granted");
        Intrinsics.checkNotNullParameter(shouldShow, "$shouldShow");
        Intrinsics.checkNotNullParameter(notShow, "$notShow");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        FragmentManager fragmentManager = activity.l();
        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
        // fragmentRef.c is cast to Fragment here and to BaseVMFragment below. Any other type
        // throws ClassCastException.
        transaction.g(0, (Fragment) fragmentRef.c, "ktx-permission", 1);
        transaction.c();
        // Called only after transaction.c() has returned, with the lists and request code passed
        // through unchanged.
        k0_2.l((BaseVMFragment) fragmentRef.c, granted, shouldShow, notShow, requestCode, callback);
    }
}
