package app.ime;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.cyverio.dfen.circle.ui.CircleMemberActivity;

import app.rank.ui.PersonalRankFragment;
import app.home2.HomeFragment;
import app.wallet.store.PointsDetailFragment;
import g0.z_2;
import app.ime.e_2;
import report.MainViewModel;

/**
 * Handles callbacks for several screens. The type of target must match kind, or the casts below
 * throw ClassCastException.
 */
public final class CompositeHandler implements e_2, g9.f_2, g9.e_2 {
    public final int kind; // chooses the target type handled in a()
    public final Object target;

    public CompositeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(d9.e_2 layout) {
        // Kind 2 expects a PersonalRankFragment and 3 a HomeFragment. Every other value, including
        // 0 and negatives, expects a PointsDetailFragment.
        switch (kind) {
            case 2 -> ((PersonalRankFragment) target).loadData(false);
            case 3 -> {
                HomeFragment fragment = (HomeFragment) target;
                if (fragment.isAltMode()) {
                    MainViewModel viewModel = fragment.viewModel;
                    // A null viewModel makes this a silent no-op, as in the other branches.
                    if (viewModel != null) viewModel.loadAltList(false);
                } else {
                    MainViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) viewModel.loadList(false);
                }
            }
            default -> {
                PointsDetailFragment fragment = (PointsDetailFragment) target;
                MainViewModel viewModel = fragment.viewModel;
                if (viewModel != null) viewModel.loadRecords(false, fragment.queryType, fragment.queryTime);
            }
        }
    }

    @Override
    public final void b(d9.e_2 layout) {
        // Casts to CircleMemberActivity whatever kind holds, so b() only works for handlers built
        // with such a target.
        CircleMemberActivity activity = (CircleMemberActivity) target;
        MainViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            MainViewModel.loadMembers(viewModel, activity.circleId, 5);
        }
    }

    /**
     * Returns true only when z_2.l returns null for the payload. Otherwise ImeInputConnection
     * passes the commit on to the wrapped connection. The target must be a View.
     */
    public final boolean onCommitContent(InputContentInfoCompat editor, int cursor, Bundle gesturePoints) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // On API 25+ with the low bit of cursor set, permission is requested before anything else.
        // If that fails, the method logs and returns false, so nothing is inserted here.
        if (sdkInt >= 25 && (cursor & 1) != 0) {
            try {
                editor.impl.requestPermission();
            } catch (Exception e) {
                Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e);
                return handled;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) editor.impl.getInfoObject();
            if (gesturePoints == null) {
                // The incoming Bundle is copied, not written to, so the caller's extras stay
                // unchanged.
                gesturePoints = new Bundle();
            } else {
                gesturePoints = new Bundle(gesturePoints);
            }
            gesturePoints.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(editor.impl.getDescription(), new ClipData.Item(editor.impl.getContentUri()));
        g0.c_2.b_2 builder;
        // API 31+ uses a_2 and older levels use c_3. Both get the same clip and arguments.
        if (sdkInt >= 31) {
            builder = new g0.c_2.a_2(clipData, 2);
        } else {
            builder = new g0.c_2.c_3(clipData, 2);
        }
        builder.c(editor.impl.getLinkUri());
        builder.b(gesturePoints);
        if (z_2.l(view, builder.a()) == null) {
            handled = true;
        }
        return handled;
    }
}
