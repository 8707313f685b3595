/*
 * Gives typed access to the views of the act_dfen_store layout: one EditText and four TextViews
 * held in final fields. Each inflate or bind overload without a component argument looks up
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload asks ViewDataBinding to inflate or bind the layout and casts the result to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ActDfenStoreBinding extends ViewDataBinding {
    public final EditText inputView;
    public final TextView fourthTextView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    /**
     * Arguments are positional, and the input view sits between the second and third text views.
     * Four of them share the TextView type, so a swapped pair still compiles but wires the wrong
     * views.
     */
    public ActDfenStoreBinding(Object _bindingComponent, View _root,
                               TextView firstTextView,
                               TextView secondTextView,
                               EditText inputView,
                               TextView thirdTextView,
                               TextView fourthTextView) {

        // Zero means the binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.inputView = inputView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    public static ActDfenStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActDfenStoreBinding inflate(LayoutInflater inflater, Object obj) {
        return (ActDfenStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_dfen_store, null, false, obj);
    }

    public static ActDfenStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActDfenStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return (ActDfenStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_dfen_store, root, attachToRoot, obj);
    }

    public static ActDfenStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActDfenStoreBinding bind(View view, Object obj) {
        return (ActDfenStoreBinding) ViewDataBinding.bind(obj, view, R.layout.act_dfen_store);
    }
}
