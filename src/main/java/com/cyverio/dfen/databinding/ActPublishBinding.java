/*
 * Exposes the views of act_publish as typed final fields and provides static factories that return
 * an instance. Among the fields are a RecyclerView and a nested ItemEdtiorImagesBinding for one
 * region of the layout. The inflate overloads create the hierarchy through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already exists through
 * ViewDataBinding.bind. In both cases the library chooses the concrete subclass for
 * R.layout.act_publish. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it is given, so all view
 * lookup happens before it runs.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;

public abstract class ActPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleSelected;

  @NonNull
  public final TextView circleView;

  @NonNull
  public final EditText contentView;

  @NonNull
  public final TextView footer1;

  @NonNull
  public final TextView footer2;

  @NonNull
  public final TextView footer3;

  @NonNull
  public final TextView footer4;

  @NonNull
  public final TextView locationSelected;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subjectSelected;

  @NonNull
  public final TextView subjectView;

  @NonNull
  public final EditText titleView;

  /**
   * A binding object rather than a view: its own fields reach the views inside that region, and
   * its root view comes from videoView.getRoot().
   */
  @NonNull
  public final ItemEdtiorImagesBinding videoView;

  /**
   * Fields are assigned in parameter order; most parameters share the type TextView, so a subclass
   * passing two of them swapped would still type-check and bind the wrong views.
   */
  public ActPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleSelected, TextView circleView, EditText contentView, TextView footer1,
      TextView footer2, TextView footer3, TextView footer4, TextView locationSelected,
      TextView locationView, RecyclerView recyclerView, TextView subjectSelected,
      TextView subjectView, EditText titleView, ItemEdtiorImagesBinding videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleSelected = circleSelected;
    this.circleView = circleView;
    this.contentView = contentView;
    this.footer1 = footer1;
    this.footer2 = footer2;
    this.footer3 = footer3;
    this.footer4 = footer4;
    this.locationSelected = locationSelected;
    this.locationView = locationView;
    this.recyclerView = recyclerView;
    this.subjectSelected = subjectSelected;
    this.subjectView = subjectView;
    this.titleView = titleView;
    this.videoView = videoView;
  }

  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the hierarchy comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ActPublishBinding>inflateInternal(inflater, R.layout.act_publish, null, false, bindingComponent);
  }

  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root lends its layout params to the new hierarchy, and attachToRoot decides whether the
    // hierarchy is also added under it.
    return ViewDataBinding.<ActPublishBinding>inflateInternal(inflater, R.layout.act_publish, root, attachToRoot, bindingComponent);
  }

  public static ActPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPublishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from act_publish; the layout id tells the library
    // which binding class to build.
    return (ActPublishBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_publish);
  }
}
