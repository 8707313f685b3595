/*
 * Concrete binding for a layout with an app bar, tabs and a view pager. The constructor maps 27
 * view slots, passes the views and the nested include bindings up to TeamActivityBinding, keeps
 * headerLayout and cardLayout itself, and schedules a first pass. All binding work is static: when
 * bit 0x1 of dirtyFlags is set, executeBindings() gives headerLayout, cardLayout and listContainer
 * rounded backgrounds built from resource colors. invalidateAll() and the constructor set that
 * bit, and requestRebind() schedules the pass. dirtyFlags is read and written only under the
 * binding's lock.
 */
package app.ui.binding2;



import com.cyverio.dfen.databinding.ItemLabelTeamBinding;
import com.cyverio.dfen.databinding.ViewUserAvatarBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.util3.AppUtils;
import androidx.databinding.DataBindingComponent;

public final class HomeTabBinding extends TeamActivityBinding {
    /**
     * Maps 20 layout ids to slots 7 to 26 of the 27-slot array; slots 0 to 6 are not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, including 0x1, so the first pass in executeBindings() also applies the backgrounds.
     */
    public long dirtyFlags = -1;
    /**
     * Kept in this class rather than in the base, because executeBindings() here uses it for a
     * background.
     */
    public final LinearLayout headerLayout;
    public final FrameLayout cardLayout;

    static {
        viewIdMap.put(R.id.teamLayout, 7);
        viewIdMap.put(R.id.areaLayout, 8);
        viewIdMap.put(R.id.pushLayout, 9);
        viewIdMap.put(R.id.teamNumberLayout, 10);
        viewIdMap.put(R.id.pushNumberLayout, 11);
        viewIdMap.put(R.id.pushReadLayout, 12);
        viewIdMap.put(R.id.avatarLayout, 13);
        viewIdMap.put(R.id.rootLayout, 14);
        viewIdMap.put(R.id.appBarLayout, 15);
        viewIdMap.put(R.id.nickNameView, 16);
        viewIdMap.put(R.id.teamLabel, 17);
        viewIdMap.put(R.id.teamTitleView, 18);
        viewIdMap.put(R.id.tabLayout, 19);
        viewIdMap.put(R.id.filterView, 20);
        viewIdMap.put(R.id.viewPager, 21);
        viewIdMap.put(R.id.itemView0, 22);
        viewIdMap.put(R.id.itemView1, 23);
        viewIdMap.put(R.id.itemView2, 24);
        viewIdMap.put(R.id.itemView3, 25);
        viewIdMap.put(R.id.itemView4, 26);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Must set the bit executeBindings() tests (0x1). A value without it would make executeBindings() skip the
            // backgrounds.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // Accepts every variable id and stores nothing, since executeBindings() reads no variable.
        return true;
    }

    public HomeTabBinding(DataBindingComponent bindingComponent, View view) {
        // 27 is one more than the highest slot, 26.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, viewIdMap));
    }

    private HomeTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 7 to 13 are include views. Each one that is present is wrapped in its own nested
        // binding, ItemLabelTeamBinding for 7 to 12 and ViewUserAvatarBinding for 13. A missing
        // one becomes null instead of throwing.
        super(bindingComponent, view, bindings[8] != null ? ItemLabelTeamBinding.bind((View) bindings[8]) : null,
                bindings[13] != null ? ViewUserAvatarBinding.bind((View) bindings[13]) : null, (ImageView) bindings[20],
                (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25],
                (TextView) bindings[26], (LinearLayout) bindings[6], (TextView) bindings[16],
                bindings[9] != null ? ItemLabelTeamBinding.bind((View) bindings[9]) : null,
                bindings[11] != null ? ItemLabelTeamBinding.bind((View) bindings[11]) : null,
                bindings[12] != null ? ItemLabelTeamBinding.bind((View) bindings[12]) : null,
                (CoordinatorLayout) bindings[14], (SmartTabLayout) bindings[19], (LinearLayout) bindings[17],
                bindings[7] != null ? ItemLabelTeamBinding.bind((View) bindings[7]) : null,
                bindings[10] != null ? ItemLabelTeamBinding.bind((View) bindings[10]) : null,
                (TextView) bindings[18], (ViewPager) bindings[21]);
        // The app bar is in the layout but not kept as a field
        AppBarLayout appBarLayout = (AppBarLayout) bindings[15];
        ((LinearLayout) bindings[0]).setTag(null);
        // headerLayout, cardLayout and listContainer get setTag calls here, so their views must be
        // present or the constructor throws NullPointerException. executeBindings() also uses them without
        // checks.
        this.headerLayout = (LinearLayout) bindings[1];
        // Clears the tag the layout gave this view so that mapBindings could find it; the same
        // happens for slots 0 and 2 to 5 and for listContainer.
        this.headerLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.cardLayout = (FrameLayout) bindings[5];
        this.cardLayout.setTag(null);
        // listContainer is not assigned in this class; it comes from the base constructor, so it
        // must be set before this line runs.
        this.listContainer.setTag(null);
        // Registers this binding on the root view so data binding can return it for that view
        // later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 0x1 before requestRebind() makes the first scheduled pass apply the
            // backgrounds.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bindingDirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step. A invalidateAll() call that lands during the pass
            // therefore stays set for the next pass instead of being lost.
            bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With 0x1 clear, the pass changes nothing. The backgrounds depend only on resource
        // colors, so they need reapplying only after a full invalidation.
        if ((bindingDirtyFlags & 0x1) != 0) {
            // headerLayout takes two colors, color_fee8be and color_fffbf8, while cardLayout and
            // listContainer take one each; all three pass the same 0 and 8 arguments.
            AppUtils.applyCornerBackground(this.headerLayout, ViewDataBinding.getColorFromResource(this.headerLayout, R
                    .color.color_fee8be), ViewDataBinding.getColorFromResource(this.headerLayout, R.color
                    .color_fffbf8), null, 0, 8, 0, null);
            AppUtils.applyCornerBackground(this.cardLayout, ViewDataBinding.getColorFromResource(this.cardLayout, R.color
                    .color_598af2), null, null, 0, 8, 0, null);
            AppUtils.applyCornerBackground(this.listContainer, ViewDataBinding.getColorFromResource(this.listContainer, R
                    .color.white), null, null, 0, 8, 0, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}
