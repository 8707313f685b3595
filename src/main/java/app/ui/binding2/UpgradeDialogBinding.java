/*
 * Holds ten view references for the dialog_upgrade layout: title, subtitle, content and end-time
 * texts, two more text views for confirm and cancel, a ProgressBar, a FrameLayout, a
 * NestedScrollView and a ConstraintLayout. The static inflate and bind methods produce the
 * library's binding for that layout, falling back to DataBindingUtil's default component when none
 * is given. Several fields take a parameter of a different name, so the constructor's assignments
 * are the reference for which view each field holds.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class UpgradeDialogBinding extends ViewDataBinding {
  public final FrameLayout progressLayout;
  public final NestedScrollView contentLayout;
  public final ProgressBar progressBar;
  public final TextView cancel;
  public final TextView confirmView;
  public final TextView contentView;
  public final TextView endTimeView;
  public final TextView subTitleView;
  public final TextView titleView;
  public final ConstraintLayout bottomLayout;

  public UpgradeDialogBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      TextView titleView, TextView subTitleView, NestedScrollView scrollView, TextView contentView,
      TextView endTimeView, ProgressBar progressBar, FrameLayout buttonContainer, TextView confirmView,
      TextView cancelView) {
    // Zero observed fields, so onFieldChange is never triggered for this binding.
    super(_bindingComponent, _root, 0);
    // progressLayout holds the buttonContainer FrameLayout, contentLayout holds the
    // NestedScrollView, and bottomLayout holds the ConstraintLayout passed as rootLayout.
    this.progressLayout = buttonContainer;
    this.contentLayout = scrollView;
    this.progressBar = progressBar;
    // The field cancel receives the cancelView parameter.
    this.cancel = cancelView;
    this.confirmView = confirmView;
    this.contentView = contentView;
    this.endTimeView = endTimeView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.bottomLayout = rootLayout;
  }

  public static UpgradeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast requires the binding built for dialog_upgrade to extend this class, or it throws
    // ClassCastException.
    return (UpgradeDialogBinding) inflateInternal(inflater, R.layout.dialog_upgrade, root, attachToRoot, bindingComponent);
  }

  public static UpgradeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent and attachToRoot false, the caller, such as dialog code, must attach the
    // returned root itself.
    return (UpgradeDialogBinding) inflateInternal(inflater, R.layout.dialog_upgrade, null, false, bindingComponent);
  }

  public static UpgradeDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeDialogBinding bind(View view, Object bindingComponent) {
    return (UpgradeDialogBinding) bind(bindingComponent, view, R.layout.dialog_upgrade);
  }
}
