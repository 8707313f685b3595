/*
 * Declares the data-binding type for layout_common_banner_item, exposing its single ImageView,
 * bannerItemIv. Instances come from the static inflate and bind methods. These hand the layout id
 * to ViewDataBinding, which builds the concrete subclass. The non-deprecated overloads only fill
 * in DataBindingUtil's default component.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.R;

public abstract class LayoutCommonBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerItemIv;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  public LayoutCommonBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerItemIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerItemIv = bannerItemIv;
  }

  @NonNull
  public static LayoutCommonBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its layout id.
    // The view is attached to parent only when attachToParent is true.
    return ViewDataBinding.<LayoutCommonBannerItemBinding>inflateInternal(inflater, R.layout.layout_common_banner_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCommonBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonBannerItemBinding>inflateInternal(inflater, R.layout.layout_common_banner_item, null, false, component);
  }

  public static LayoutCommonBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this class, because the inherited bind returns
    // the base ViewDataBinding type.
    return (LayoutCommonBannerItemBinding)bind(component, view, R.layout.layout_common_banner_item);
  }
}
