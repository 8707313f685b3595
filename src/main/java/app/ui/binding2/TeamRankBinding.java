/*
 * Declares three views of the act_team_rank screen for callers to use directly (a date label, a
 * SmartTabLayout tab strip and a ViewPager) and the static helpers that get a binding for that
 * layout. inflate builds new views through ViewDataBinding.inflateInternal, and bind wraps
 * existing ones through ViewDataBinding.bind. Both use DataBindingUtil's default component unless
 * another is passed. TeamRankBindingImpl supplies the views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class TeamRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order is dateView, tabLayout, viewPager; TeamRankBindingImpl passes slots 2, 3
   * and 4 in that order.
   */
  public TeamRankBinding(Object _bindingComponent, View _root,
      TextView dateView, SmartTabLayout tabLayout, ViewPager viewPager) {
    // Zero observable fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.dateView = dateView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TeamRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates act_team_rank; the cast holds for the binding class the library creates for that
    // layout.
    return (TeamRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_team_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TeamRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_team_rank, null, false, component);
  }

  public static TeamRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be an act_team_rank root; the binding for it is cast to this class.
    return (TeamRankBinding)ViewDataBinding.bind(component, view, R.layout.act_team_rank);
  }
}
