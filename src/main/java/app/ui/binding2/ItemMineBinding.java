/*
 * Gives typed access to twelve TextViews of the item_mine layout and creates the binding through
 * ViewDataBinding's inflate and bind helpers. Overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the work
 * and cast the result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemMineBinding extends ViewDataBinding {
    /**
     * Fields are declared in the text order of their names: 1, 10, 11, 12, 2 and so on. Only the
     * constructor's parameter order decides which view each one holds.
     */
    public final TextView textView1;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;

    /**
     * Parameters run from textView1 to textView12 in numeric order. All share the TextView type,
     * so a misordered call compiles and assigns the wrong views.
     */
    public ItemMineBinding(Object _bindingComponent, View _root, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
    }

    /**
     * Detached inflate with no parent, using the default component.
     */
    public static ItemMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineBinding inflate(LayoutInflater inflater, Object obj) {
        return (ItemMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine, null, false, obj);
    }

    /**
     * root gives layout params, and attachToRoot decides whether the inflated layout is added to
     * it.
     */
    public static ItemMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return (ItemMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, obj);
    }

    /**
     * Binds a view already inflated from item_mine rather than creating a new one.
     */
    public static ItemMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineBinding bind(View view, Object obj) {
        return (ItemMineBinding) ViewDataBinding.bind(obj, view, R.layout.item_mine);
    }
}
