package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract binding for item_circle_detail_header with seventeen view fields. These include three
 * CardViews, four image slots and the ConstraintLayout root.
 */
public abstract class CircleDetailHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView likeView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final CardView sideCard;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow layout order, not field order. Many neighbours share a type: four ImageViews
   * in a row, three CardViews and several TextViews. A subclass that shifts one position still
   * compiles but binds the wrong view.
   */
  public CircleDetailHeaderItemBinding(Object _bindingComponent, View _root,
      TextView titleView, ImageView iconView, CardView iconCard, CardView sideCard,
      CardView bottomCard, TextView contentView, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, TextView subtitleView, TextView countView,
      TextView likeView, TextView commentView, ConstraintLayout rootLayout, TextView timeView,
      TextView moreView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.iconCard = iconCard;
    this.sideCard = sideCard;
    this.bottomCard = bottomCard;
    this.contentView = contentView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.likeView = likeView;
    this.commentView = commentView;
    this.rootLayout = rootLayout;
    this.timeView = timeView;
    this.moreView = moreView;
  }

  @NonNull
  public static CircleDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. The non-deprecated overloads all reach it
   * with null.
   */
  @NonNull
  @Deprecated
  public static CircleDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CircleDetailHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static CircleDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CircleDetailHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_detail_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_circle_detail_header instead of inflating a new one.
   */
  @NonNull
  public static CircleDetailHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component. The single-argument bind always passes null.
   */
  @NonNull
  @Deprecated
  public static CircleDetailHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleDetailHeaderItemBinding) ViewDataBinding.bind(component, view, R.layout.item_circle_detail_header);
  }
}
