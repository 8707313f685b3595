/*
 * Abstract data-binding holder for the item_rank_list layout, exposing a CardView, two ImageViews
 * and three TextViews. The static factories pass the fixed layout id to ViewDataBinding. The
 * overloads without a component supply DataBindingUtil's default one, so every path ends in the
 * same library call followed by a cast.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class RankItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView coverView;
    public final ImageView rankIconView;
    public final TextView scoreView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The parameter order is card, cover, title, rank icon, score, value, which differs from the
     * field order; a subclass must pass the views in this sequence.
     */
    public RankItemBinding(Object obj, View view, CardView cardView, ImageView coverView, TextView titleView, ImageView rankIconView, TextView scoreView, TextView valueView) {
        // The 0 means there are no observable local fields.
        super(obj, view, 0);
        this.cardView = cardView;
        this.coverView = coverView;
        this.titleView = titleView;
        this.rankIconView = rankIconView;
        this.scoreView = scoreView;
        this.valueView = valueView;
    }

    public static RankItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankItemBinding bind(View view, Object obj) {
        // The cast succeeds only when the library maps the view's layout to this binding type.
        return (RankItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_rank_list);
    }

    public static RankItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (RankItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank_list, (ViewGroup) null, false, obj);
    }

    public static RankItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent and passes through unchanged.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RankItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank_list, viewGroup, z, obj);
    }
}
