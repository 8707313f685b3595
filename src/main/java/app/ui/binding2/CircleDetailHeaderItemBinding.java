/*
 * Abstract data binding holder for the circle detail header item layout. It exposes seventeen view
 * references and the static factories that produce a concrete binding for that layout. Each
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_circle_detail_header, and the generated subclass chosen there supplies the
 * views through the constructor. The shorter overloads pass DataBindingUtil's default component.
 */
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

public abstract class CircleDetailHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView avatarCard3;

  @NonNull
  public final TextView memberView;

  @NonNull
  public final TextView avatarMoreView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final CardView avatarCard1;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView avatarView1;

  @NonNull
  public final ImageView avatarView2;

  @NonNull
  public final ImageView avatarView3;

  @NonNull
  public final ConstraintLayout managerView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CardView avatarCard2;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView noticeView;

  @NonNull
  public final TextView addView;

  /**
   * Only a concrete subclass calls this, after locating each view in the inflated tree. The final
   * 0 given to super means no observable local fields are tracked, so field changes never trigger
   * a rebind.
   */
  public CircleDetailHeaderItemBinding(Object _bindingComponent, View _root,
      TextView addView, ImageView avatarBg, CardView avatarCard1, CardView avatarCard2,
      CardView avatarCard3, TextView avatarMoreView, ImageView avatarView, ImageView avatarView1,
      ImageView avatarView2, ImageView avatarView3, TextView cityView, TextView descView,
      TextView editView, TextView memberView, ConstraintLayout managerView, TextView noticeView,
      TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.addView = addView;
    this.avatarBg = avatarBg;
    this.avatarCard1 = avatarCard1;
    this.avatarCard2 = avatarCard2;
    this.avatarCard3 = avatarCard3;
    this.avatarMoreView = avatarMoreView;
    this.avatarView = avatarView;
    this.avatarView1 = avatarView1;
    this.avatarView2 = avatarView2;
    this.avatarView3 = avatarView3;
    this.cityView = cityView;
    this.descView = descView;
    this.editView = editView;
    this.memberView = memberView;
    this.managerView = managerView;
    this.noticeView = noticeView;
    this.titleView = titleView;
  }

  @NonNull
  public static CircleDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the inflated layout is item_circle_detail_header. The concrete
    // class returned is chosen by layout id.
    return (CircleDetailHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static CircleDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return (CircleDetailHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_detail_header, null, false, component);
  }

  @NonNull
  public static CircleDetailHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleDetailHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated. The view is expected to be the root of the
    // item_circle_detail_header layout.
    return (CircleDetailHeaderItemBinding) ViewDataBinding.bind(component, view, R.layout.item_circle_detail_header);
  }
}
