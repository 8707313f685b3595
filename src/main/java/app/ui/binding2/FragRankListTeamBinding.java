/*
 * Holds the views of the frag_rank_list_team layout and builds bindings for that layout. The views
 * are three header text views, a RecyclerView and a SmartRefreshLayout. A concrete subclass passes
 * the views into the constructor, which stores them in final fields after telling ViewDataBinding
 * that no observable fields are watched. The overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to the deprecated ones, which bind or inflate
 * the layout and cast the result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingUtil;

public abstract class FragRankListTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankTitleView;

  @NonNull
  public final TextView rankScoreView;

  @NonNull
  public final TextView rankTeamView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The parameter order fixes which view lands in which field. A subclass must pass its bindings
   * array entries in exactly this order, since all three header views share the TextView type and
   * a swap would still compile.
   */
  public FragRankListTeamBinding(Object _bindingComponent, View _root,
      TextView rankTitleView, TextView rankScoreView, TextView rankTeamView,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, 0);
    this.rankTitleView = rankTitleView;
    this.rankScoreView = rankScoreView;
    this.rankTeamView = rankTeamView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public static FragRankListTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragRankListTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRankListTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragRankListTeamBinding) ViewDataBinding.bind(component, view, R.layout.frag_rank_list_team);
  }

  @Deprecated
  @NonNull
  public static FragRankListTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, which also supplies its
    // layout params. With false, only the params are taken and the view stays detached.
    return (FragRankListTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_rank_list_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragRankListTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRankListTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragRankListTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_rank_list_team, null, false, component);
  }
}
