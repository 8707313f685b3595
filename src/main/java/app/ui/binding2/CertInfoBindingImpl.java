/*
 * Binds a certification form: a scroll view holding name and certificate fields, image cards and a
 * download label. The constructor collects 13 view slots, passes most of them to
 * EnterpriseCertBinding and registers itself on the root. invalidateAll then sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears mDirtyFlags under a lock and, when bit
 * 0x1 was set, gives tipView a two-color gradient background through AppUtils. In this class only
 * invalidateAll sets that bit again, because setVariable and onFieldChange take no data.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;

import com.cyverio.dfen.R;

/**
 * 公司认证
 */
public final class CertInfoBindingImpl extends EnterpriseCertBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.nameLabel, 2);
        viewIdMap.put(R.id.nameView, 3);
        viewIdMap.put(R.id.licenseLabel, 4);
        viewIdMap.put(R.id.iconCard1, 5);
        viewIdMap.put(R.id.iconView1, 6);
        viewIdMap.put(R.id.certLabel, 7);
        viewIdMap.put(R.id.downloadView, 8);
        viewIdMap.put(R.id.iconCard2, 9);
        viewIdMap.put(R.id.iconView2, 10);
        viewIdMap.put(R.id.certInfoLabel, 11);
        viewIdMap.put(R.id.certInfoView, 12);
    }

    public CertInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 2 to 12 come from viewIdMap; slot 0 (the ScrollView root) and slot 1 have no id
        // entry and are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private CertInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its constructor's parameter order, not slot order: the
        // EditText at slot 12 comes first and the slot 1 TextView last.
        super(bindingComponent, root
            , (EditText) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (CardView) bindings[5]
            , (CardView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            );
        TextView certInfoLabel = (TextView) bindings[11];
        ((ScrollView) bindings[0]).setTag(null);
        // tipView's binding tag is cleared once its slot is filled; it is the one view
        // executeBindings styles.
        this.tipView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1L, instead of keeping the initial all-ones value, leaves only
                // the bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll call made during the
            // styling below is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: right after construction dirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and tipView
        // is styled; a second pass with no invalidateAll in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

                // Both colors are resolved through tipView's resources; the remaining arguments
                // are null, the numbers 0, 8 and 0, and a left-to-right orientation.
                AppUtils.applyCornerBackground(this.tipView, getColorFromResource(this.tipView, R.color.color_1ce6a8), getColorFromResource(this.tipView, R.color.color_1cc5a8), null, 0, 8, 0, android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever marks this binding dirty.
        return false;
    }
}
