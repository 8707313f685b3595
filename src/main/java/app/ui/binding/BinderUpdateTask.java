/*
 * Runs one deferred UI update chosen by kind. Kind 0 sets a bitmap on an image view, and the other
 * kinds push a list of binders into the MultiTypeAdapter held by an activity or fragment. The
 * adapter must already exist when the task runs; otherwise it throws an uninitialized-property
 * exception naming mAdapter. Receiver and argument must match the types each kind casts to.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cyverio.dfen.home.ui.StrengthRecordActivity;
import com.cyverio.dfen.mine.ui.FollowActivity;
import com.cyverio.dfen.mine.ui.ProfileActivity;
import com.cyverio.dfen.mine.ui.node.MyNodeActivity;

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter;
import app.ui.list.SearchResultFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BinderUpdateTask implements Runnable {

    /**
     * Its runtime type depends on kind: an ImageView, an activity or a search result fragment.
     */
    public final Object receiver;

    public final Object argument;

    // Selects which receiver type the task runs for.
    public final int kind;

    /**
     * No case handles kind 1, so kind 1 and any value outside 0 and 2 to 5 take the default branch
     * and are treated as a search result fragment.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageView imageEditor = (ImageView) this.receiver;
                Bitmap bitmap = (Bitmap) this.argument;
                imageEditor.setImageBitmap(bitmap);
                return;
            case 2:
                StrengthRecordActivity strengthRecordActivity = (StrengthRecordActivity) this.receiver;
                // A raw ArrayList is passed through unchanged; the adapter receives the same list
                // object.
                ArrayList recordBinders = (ArrayList) this.argument;
                MultiTypeAdapter recordAdapter = strengthRecordActivity.getAdapter();
                if (recordAdapter != null) {
                    recordAdapter.notifyAdapterDataSetChanged(recordBinders);
                } else {
                    // A null adapter means the activity has not set it yet, so the task fails
                    // instead of skipping the update.
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    // This line is never reached because the call above always throws; it only
                    // ends the branch for the compiler.
                    throw null;
                }
                return;
            case 3:
                FollowActivity followActivity = (FollowActivity) this.receiver;
                ArrayList followBinders = (ArrayList) this.argument;
                MultiTypeAdapter followAdapter = followActivity.getAdapter();
                if (followAdapter != null) {
                    followAdapter.notifyAdapterDataSetChanged(followBinders);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                return;
            case 4:
                ProfileActivity profileActivity = (ProfileActivity) this.receiver;
                ArrayList profileBinders = (ArrayList) this.argument;
                MultiTypeAdapter profileAdapter = profileActivity.getAdapter();
                if (profileAdapter != null) {
                    profileAdapter.notifyAdapterDataSetChanged(profileBinders);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                return;
            case 5:
                MyNodeActivity myNodeActivity = (MyNodeActivity) this.receiver;
                ArrayList nodeBinders = (ArrayList) this.argument;
                MultiTypeAdapter nodeAdapter = myNodeActivity.getAdapter();
                if (nodeAdapter != null) {
                    nodeAdapter.notifyAdapterDataSetChanged(nodeBinders);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                return;
            // The default branch reads the fragment's field directly instead of going through a
            // getter.
            default:
                SearchResultFragment searchResultFragment = (SearchResultFragment) this.receiver;
                ArrayList resultBinders = (ArrayList) this.argument;
                MultiTypeAdapter resultAdapter = searchResultFragment.mAdapter;
                if (resultAdapter != null) {
                    resultAdapter.notifyAdapterDataSetChanged(resultBinders);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
        }
    }

    /**
     * The three values stay fixed after construction, so each run repeats the same update.
     */
    public BinderUpdateTask(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
