/*
 * Abstract data binding holder for the create circle screen. It exposes twelve views: the avatar,
 * name and brief inputs with their labels, the city and type pickers, and the header and logo
 * text. The static inflate and bind overloads all route into ViewDataBinding with
 * R.layout.act_create_circle. The no-component overloads pass DataBindingUtil's default component,
 * and the concrete subclass fills the fields through the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class CreateCircleActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView briefLabel;

  @NonNull
  public final TextView briefLabelCount;

  @NonNull
  public final EditText briefView;

  @NonNull
  public final TextView citySelected;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView logoView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText nameView;

  @NonNull
  public final TextView typeSelected;

  @NonNull
  public final TextView typeView;

  /**
   * Called by the concrete subclass with views already found in the layout. The 0 passed to super
   * means no observable fields are tracked, so nothing rebinds on field changes.
   */
  public CreateCircleActBinding(Object _bindingComponent, View _root,
      ImageView avatarView, TextView briefLabel, TextView briefLabelCount, EditText briefView,
      TextView citySelected, TextView cityView, TextView headerView, TextView logoView,
      TextView nameLabel, EditText nameView, TextView typeSelected, TextView typeView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.briefLabel = briefLabel;
    this.briefLabelCount = briefLabelCount;
    this.briefView = briefView;
    this.citySelected = citySelected;
    this.cityView = cityView;
    this.headerView = headerView;
    this.logoView = logoView;
    this.nameLabel = nameLabel;
    this.nameView = nameView;
    this.typeSelected = typeSelected;
    this.typeView = typeView;
  }

  @NonNull
  public static CreateCircleActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateCircleActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class for act_create_circle; the cast assumes
    // that layout is the one inflated.
    return (CreateCircleActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_create_circle, root, attachToRoot, component);
  }

  @NonNull
  public static CreateCircleActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateCircleActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters from the root tag of the layout are not resolved
    // against a parent here.
    return (CreateCircleActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_create_circle, null, false, component);
  }

  @NonNull
  public static CreateCircleActBinding bind(@NonNull View view) {
    // Wraps an existing view tree that must come from act_create_circle, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateCircleActBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for callers that pass their own
    // component.
    return (CreateCircleActBinding) ViewDataBinding.bind(component, view, R.layout.act_create_circle);
  }
}
