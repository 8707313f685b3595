/*
 * Holds the three views of the item_circle_header_item layout and offers static factories that
 * inflate that layout or attach to a view already inflated from it. Each factory either takes the
 * default DataBindingComponent from DataBindingUtil or an explicit one. Every result is cast to
 * this type, so the binding the library builds for that layout has to extend this class, or the
 * cast throws ClassCastException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class CircleHeaderItemBinding extends ViewDataBinding {
  public final ImageView avatarView;
  public final FrameLayout container;
  public final TextView titleView;

  public CircleHeaderItemBinding(Object _bindingComponent, View _root, ImageView avatarView, FrameLayout container,
      TextView titleView) {
    // The third argument is the count of observable fields this binding listens to. Zero means no
    // field change ever reaches onFieldChange.
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.container = container;
    this.titleView = titleView;
  }

  public static CircleHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the inflated
    // view is also added to the parent.
    return (CircleHeaderItemBinding) inflateInternal(inflater, R.layout.item_circle_header_item, root, attachToRoot, bindingComponent);
  }

  public static CircleHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleHeaderItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached to anything.
    return (CircleHeaderItemBinding) inflateInternal(inflater, R.layout.item_circle_header_item, null, false, bindingComponent);
  }

  public static CircleHeaderItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleHeaderItemBinding bind(View view, Object bindingComponent) {
    // The layout id tells the library which generated binding to build for the given view.
    return (CircleHeaderItemBinding) bind(bindingComponent, view, R.layout.item_circle_header_item);
  }
}
