/*
 * Holds twenty view references for the act_team layout: plain views, a SmartTabLayout with a
 * ViewPager, a nested ViewUserAvatarBinding, and six nested ItemLabelTeamBinding objects. The
 * binding the library builds receives these through the constructor, whose parameter order differs
 * from the field declaration order. The static inflate and bind methods create or attach that
 * binding for act_team, using either the default DataBindingComponent or a given one.
 */
package app.ui.binding2;



import com.cyverio.dfen.databinding.ViewUserAvatarBinding;
import com.cyverio.dfen.databinding.ItemLabelTeamBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import androidx.databinding.DataBindingUtil;

public abstract class TeamActivityBinding extends ViewDataBinding {
  /**
   * The ItemLabelTeamBinding fields hold nested bindings rather than views, so their views are
   * reached through those bindings' own fields.
   */
  public final ItemLabelTeamBinding bottomView;
  public final ItemLabelTeamBinding footerView;
  public final CoordinatorLayout coordinatorLayout;
  public final ViewUserAvatarBinding headerLayout;
  public final LinearLayout listContainer;
  public final TextView countView;
  public final TextView emptyText;
  public final TextView inviteView;
  public final TextView levelView;
  public final TextView nameView;
  public final TextView rankView;
  public final TextView dateView;
  public final ItemLabelTeamBinding menuView;
  public final ItemLabelTeamBinding panelView;
  public final ItemLabelTeamBinding sideView;
  public final LinearLayout tabContainer;
  public final SmartTabLayout tabLayout;
  public final ItemLabelTeamBinding titleBar;
  public final ViewPager viewPager;
  public final ImageView avatarView;

  /**
   * Each field is assigned from the parameter of the same name. A subclass must therefore pass
   * views by position in this parameter list, which starts with titleBar and headerLayout, not in
   * field order.
   */
  public TeamActivityBinding(Object _bindingComponent, View _root, ItemLabelTeamBinding titleBar,
      ViewUserAvatarBinding headerLayout, ImageView avatarView, TextView nameView, TextView countView,
      TextView rankView, TextView levelView, TextView inviteView, LinearLayout listContainer, TextView emptyText,
      ItemLabelTeamBinding footerView, ItemLabelTeamBinding bottomView, ItemLabelTeamBinding sideView,
      CoordinatorLayout coordinatorLayout, SmartTabLayout tabLayout, LinearLayout tabContainer,
      ItemLabelTeamBinding panelView, ItemLabelTeamBinding menuView, TextView dateView, ViewPager viewPager) {
    // Zero observed fields, so changes in data never reach onFieldChange for this binding.
    super(_bindingComponent, _root, 0);
    this.bottomView = bottomView;
    this.footerView = footerView;
    this.coordinatorLayout = coordinatorLayout;
    this.headerLayout = headerLayout;
    this.listContainer = listContainer;
    this.countView = countView;
    this.emptyText = emptyText;
    this.inviteView = inviteView;
    this.levelView = levelView;
    this.nameView = nameView;
    this.rankView = rankView;
    this.dateView = dateView;
    this.menuView = menuView;
    this.panelView = panelView;
    this.sideView = sideView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.avatarView = avatarView;
  }

  public static TeamActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // attachToRoot decides whether the inflated act_team root is added to root or only given its
    // layout parameters.
    return (TeamActivityBinding) inflateInternal(inflater, R.layout.act_team, root, attachToRoot, bindingComponent);
  }

  public static TeamActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The returned root has no parent and no layout parameters from a container.
    return (TeamActivityBinding) inflateInternal(inflater, R.layout.act_team, null, false, bindingComponent);
  }

  public static TeamActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamActivityBinding bind(View view, Object bindingComponent) {
    // Wraps an existing act_team view without inflating it again, for example one already set as
    // an activity's content.
    return (TeamActivityBinding) bind(bindingComponent, view, R.layout.act_team);
  }
}
