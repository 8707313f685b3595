/*
 * Binds a fifteen-slot view tree whose root is a ScrollView to the fields declared in
 * ActReportDetailBinding, and styles three of its text views. The public constructor maps the
 * inflated hierarchy into an array using the static id table. The private constructor then casts
 * each slot into a base-class field, and invalidateAll marks everything dirty and schedules a
 * rebind. executeBindings later takes the dirty flags under the object lock and, when the
 * full-rebind bit is set, styles action, notView and okView. setData stores the data variable, but
 * no binding reads it, so changing it sets no dirty bit.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ActReportDetailBindingImpl extends ActReportDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Only slots 5 to 14 are listed, so
        // slots 0 to 4 must be filled by mapBindings in another way.
        sViewsWithIds.put(2131296666, 5);
        sViewsWithIds.put(2131296667, 6);
        sViewsWithIds.put(2131296815, 7);
        sViewsWithIds.put(2131298595, 8);
        sViewsWithIds.put(2131296526, 9);
        sViewsWithIds.put(2131298250, 10);
        sViewsWithIds.put(2131296510, 11);
        sViewsWithIds.put(2131296795, 12);
        sViewsWithIds.put(2131298412, 13);
        sViewsWithIds.put(2131296318, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indexes 0 through 14, which matches the highest value in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange can always return false. Slots 5 and 6 hold included layouts, so each is
        // wrapped with its own binding class when present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (bindings[5] != null) ? com.cyverio.dfen.databinding.ViewFeedImage1Binding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? com.cyverio.dfen.databinding.ViewFeedImage2Binding.bind((android.view.View) bindings[6]) : null
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.cyverio.dfen.widget.UserAvatarSubTitleView) bindings[8]
            );
        // Clears the tag on each view that was found by tag rather than by id, so those layout
        // tags do not stay on the views after binding.
        this.action.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.notView.setTag(null);
        this.okView.setTag(null);
        // Associates the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules executeBindings,
        // which reads action, notView and okView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing into them, so any earlier pending bits are
                // replaced by the one bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value before
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setData((com.cyverio.dfen.home.binder.FeedDetailHeaderBinder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.home.binder.FeedDetailHeaderBinder Data) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so the views
        // do not change when this is called.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so an invalidateAll that arrives after
            // this point is picked up on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Each of the three calls passes the view, a color resolved through that view's
                // resources, and constant values for the rest. The calls differ in which argument
                // carries the color and in their constants.
                AppUtils.applyCornerBackground(this.action, null, null, java.lang.Integer.valueOf(getColorFromResource(this.action, 2131099731)), 1, 0xe, 0, null);
                AppUtils.applyCornerBackground(this.notView, java.lang.Integer.valueOf(getColorFromResource(this.notView, 2131099871)), null, null, 0, 0x4, 0, null);
                AppUtils.applyCornerBackground(this.okView, java.lang.Integer.valueOf(getColorFromResource(this.okView, 2131099871)), null, null, 0, 0x4, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
