/*
 * Declares the views of the act_feed_detail layout (a back button, a search input, a title bar, a
 * refreshable list and a root LinearLayout) and the static helpers that create a binding for it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout, and each bind
 * overload ends in ViewDataBinding.bind. Both use DataBindingUtil's default component unless one
 * is passed. The concrete subclass supplies the views through the constructor, which registers no
 * observable fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.kotlin.android.widget.bar.BarButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final BarButton titleBar;

  /**
   * Subclasses pass views in this parameter order: rootLayout, searchInput, titleBar, listView,
   * backButton, refreshLayout. This differs from the field order above.
   */
  public FeedDetailBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, EditText searchInput, BarButton titleBar, RecyclerView listView,
      ImageView backButton, SmartRefreshLayout refreshLayout) {
    // The 0 tells ViewDataBinding that no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so no parent's layout parameters are applied and the
    // caller must add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding created for act_feed_detail extends this class.
    return (FeedDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_feed_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeedDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_feed_detail, null, false, component);
  }

  public static FeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which is expected to come from act_feed_detail; the result
    // is cast to this class.
    return (FeedDetailBinding)ViewDataBinding.bind(component, view, R.layout.act_feed_detail);
  }
}
