/*
 * Binds the frag_community layout to typed fields without the data-binding runtime. bind() looks
 * up six required views below the given root in a fixed order, wraps both error pages in
 * ViewErrorPageBinding, and hands everything to the constructor, which only stores them. inflate()
 * inflates the layout, attaches it if asked, then runs the same bind(). A missing view ends bind()
 * with a NullPointerException naming that view.
 */
package app.ui.binding2;


import com.cyverio.dfen.databinding.ViewErrorPageBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.util2.AppUtils;
import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class CommunityFragmentBinding implements RootBinding {
   public final ImageView addButton;
   public final FrameLayout errorLayout;
   public final ViewErrorPageBinding errorPage;
   public final ViewErrorPageBinding netErrorPage;
   public final FrameLayout root;
   public final SmartTabLayout tabLayout;
   public final ViewPager viewPager;

   public CommunityFragmentBinding(FrameLayout root, ImageView addButton, FrameLayout errorLayout, ViewErrorPageBinding errorPage, ViewErrorPageBinding netErrorPage, SmartTabLayout tabLayout, ViewPager viewPager) {
      this.root = root;
      this.addButton = addButton;
      this.errorLayout = errorLayout;
      this.errorPage = errorPage;
      this.netErrorPage = netErrorPage;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   public static CommunityFragmentBinding bind(View view) {
      // Tracks the id of the view being looked up, for the error message below.
      int missingId = R.id.add;
      ImageView addButton = (ImageView)AppUtils.findViewInDescendants(view, R.id.add);
      if (addButton != null) {
         missingId = R.id.errorLayout;
         FrameLayout errorLayout = (FrameLayout)AppUtils.findViewInDescendants(view, R.id.errorLayout);
         if (errorLayout != null) {
            missingId = R.id.errorPage;
            View errorPageView = AppUtils.findViewInDescendants(view, R.id.errorPage);
            if (errorPageView != null) {
               // Each error page is wrapped in its own ViewErrorPageBinding with a null component.
               ViewErrorPageBinding errorPage = ViewErrorPageBinding.bind(errorPageView);
               missingId = R.id.netErrorPage;
               View netErrorPageView = AppUtils.findViewInDescendants(view, R.id.netErrorPage);
               if (netErrorPageView != null) {
                  ViewErrorPageBinding netErrorPage = ViewErrorPageBinding.bind(netErrorPageView);
                  missingId = R.id.tabLayout;
                  SmartTabLayout tabLayout = (SmartTabLayout)AppUtils.findViewInDescendants(view, R.id.tabLayout);
                  if (tabLayout != null) {
                     missingId = R.id.viewPager;
                     ViewPager viewPager = (ViewPager)AppUtils.findViewInDescendants(view, R.id.viewPager);
                     if (viewPager != null) {
                        // The root itself must be a FrameLayout; getRoot() returns it.
                        return new CommunityFragmentBinding((FrameLayout)view, addButton, errorLayout, errorPage, netErrorPage, tabLayout, viewPager);
                     }
                  }
               }
            }
         }
      }

      // For example, if add and errorLayout are found but errorPage is not, missingId is
      // R.id.errorPage and the message ends with that id's full resource name. A view of the wrong
      // type fails earlier, at its cast, with ClassCastException.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static CommunityFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static CommunityFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflates unattached so bind() sees the layout as its own root, while a non-null
      // parent still lets the root's layout parameters be built for it. attachToParent true needs
      // a non-null parent.
      View view = inflater.inflate(R.layout.frag_community, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
