/*
 * Binds the mine fragment layout, which contains one included item_mine header. It maps 21 slots,
 * using includedLayouts to create the header's own binding and viewIndices to find views by id.
 * The header is registered as a contained binding, and dirty checks, invalidation, the lifecycle
 * owner and binding passes are forwarded to it. This class binds no data of its own. Its
 * executeBindings clears its own flag and then runs the header's pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyverio.dfen.R;

public final class MineFragmentBinding2 extends MineFragmentBinding  {

    /**
     * The 21 matches the number of binding slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray viewIndices;

    public long dirtyFlags = -1L;


    static {
        // Inside the parent in slot 1, the include tagged item_mine is inflated from
        // R.layout.item_mine and its binding object goes into slot 2.
        includedLayouts.setIncludes(1,
                new String[]{"item_mine"},
                new int[] {2},
                new int[] {R.layout.item_mine});

        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.loginLayout, 3);
        viewIndices.put(R.id.userLayout, 4);
        viewIndices.put(R.id.avatarLayout, 5);
        viewIndices.put(R.id.avatarView, 6);
        viewIndices.put(R.id.vipView, 7);
        viewIndices.put(R.id.titleLayout, 8);
        viewIndices.put(R.id.titleView, 9);
        viewIndices.put(R.id.flagView, 10);
        viewIndices.put(R.id.loginView, 11);
        viewIndices.put(R.id.dynamicLayout, 12);
        viewIndices.put(R.id.dynamic, 13);
        viewIndices.put(R.id.followLayout, 14);
        viewIndices.put(R.id.follow, 15);
        viewIndices.put(R.id.fansLayout, 16);
        viewIndices.put(R.id.fans, 17);
        viewIndices.put(R.id.favoritesLayout, 18);
        viewIndices.put(R.id.favorites, 19);
        viewIndices.put(R.id.digitalCollectionView, 20);
    }

    public MineFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Because includedLayouts is passed, slot 2 holds the header's binding object rather than
        // its view. That is why slot 2 is cast to ItemMineBinding below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21,includedLayouts, viewIndices));
    }

    private MineFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (ItemMineBinding) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[7]
        );
        // These views' types are checked, but the binding keeps no fields for them.
        FrameLayout avatarLayout = (FrameLayout) bindings[5];
        ConstraintLayout loginLayout = (ConstraintLayout) bindings[3];
        LinearLayout titleLayout = (LinearLayout) bindings[8];
        ConstraintLayout userLayout = (ConstraintLayout) bindings[4];

        // Makes this binding the header's container, so a rebind request from the header is routed
        // through this binding.
        setContainedBinding(this.headerInclude);

        ((LinearLayout) bindings[1]).setTag(null);
        // this.scrollView is the ScrollView from slot 0. Its tag is cleared like the include parent's.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // 0x2 starts a first pass. executeBindings does not test the bit, but the non-zero
            // flags keep hasPendingBindings true until that pass.
            dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so the first pass, run from this binding's
        // executeBindings, refreshes it.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because only this binding's pass runs
        // the header's pass.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates the header, so both refresh on the next pass.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware observation in it follows this
        // screen's owner.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The header's pass runs after this binding's flags are cleared.
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
