/*
 * Concrete binding for item_team_user: it finds the layout's nine views, keeps the root
 * FrameLayout, and styles actionView and the root through TextViewStyler using fixed resource
 * colours. The constructor maps the views, clears their tags, records itself on the root and
 * schedules a first rebind. executeBindings later takes the dirty bits under a lock and applies
 * the styling. mDirtyFlags is the only state that invalidateAll, hasPendingBindings and
 * executeBindings share, and each of them reads or writes it while synchronized on this.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.mine.binder.TeamUserItemBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;


public class ItemTeamUserBindingImpl extends ItemTeamUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (actionView)
        // have no entry because they are located by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatarSubTitleView, 2);
        sViewsWithIds.put(R.id.energyLabel, 3);
        sViewsWithIds.put(R.id.teamLabel, 4);
        sViewsWithIds.put(R.id.readLabel, 5);
        sViewsWithIds.put(R.id.energyView, 6);
        sViewsWithIds.put(R.id.teamView, 7);
        sViewsWithIds.put(R.id.readView, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemTeamUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: 0 is the root, 1 is actionView, and 2 to 8 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeamUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbers in the table above. For example, energyView is read
        // from slot 6 because R.id.energyView was put at 6.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (UserAvatarSubTitleView) bindings[2]
            );
        // actionView and the root were found through their tags, so those tags are cleared once
        // the references are held.
        this.actionView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Runs last, after every view field is assigned. Until this runs, mDirtyFlags still holds
        // the all-ones value from its field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 is the only bit executeBindings tests, so
                // setting exactly this bit forces the full restyle.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags. setData
            // never sets a bit, so storing data alone leaves this false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and the value is ignored, and
        // a value of the wrong type throws ClassCastException.
        // the app-family TeamUserItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof TeamUserItemBinder)) return false;
        if (1 == variableId) {
            setData((TeamUserItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TeamUserItemBinder Data) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads mData.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags under one lock means an invalidateAll that
        // arrives during styling sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The colours are resolved again on every pass, each through the context of the
                // view it will be applied to.
                Integer actionViewColor = getColorFromResource(actionView, 2131099770);
                Integer mboundView0BorderColor = getColorFromResource(mboundView0, 2131099875);
                Integer mboundView0BackgroundEnd = getColorFromResource(mboundView0, 2131100618);
                Integer mboundView0BackgroundStart = getColorFromResource(mboundView0, 2131099818);
                int mboundView0BorderWidth = 8;
                AppUtils.applyCornerBackground(actionView, null, null, actionViewColor, 1, 6, 0, null);
                AppUtils.applyCornerBackground(mboundView0, mboundView0BorderColor, mboundView0BackgroundStart, mboundView0BackgroundEnd, 2, mboundView0BorderWidth, 0, GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
