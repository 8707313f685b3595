/*
 * Holds typed references for a user verification row from item_user_verify: four text views and a
 * nested binding for an included avatar layout. It also provides static inflate and bind entry
 * points keyed by that layout id. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which makes the
 * ViewDataBinding call and casts the result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class UserVerifyBinding extends ViewDataBinding {

  /**
   * This is a nested binding rather than a view, so the avatar's views are reached through its own
   * fields.
   */
  public final ViewUserAvatarBinding avatarView;

  public final TextView descView;

  public final TextView nameView;

  public final TextView statusView;

  public final TextView verifyView;

  public UserVerifyBinding(Object _bindingComponent, View _root,
      TextView nameView, ViewUserAvatarBinding avatarView, TextView statusView, TextView descView,
      TextView verifyView) {
    // Zero observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.statusView = statusView;
    this.descView = descView;
    this.verifyView = verifyView;
  }

  public static UserVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UserVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_verify,
        root, attachToRoot, bindingComponent);
  }

  public static UserVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserVerifyBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (UserVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_verify,
        null, false, bindingComponent);
  }

  public static UserVerifyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserVerifyBinding bind(View view, Object bindingComponent) {
    // Binds an existing view. The cast to this type holds only for a binding created for this
    // layout.
    return (UserVerifyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_user_verify);
  }

}
