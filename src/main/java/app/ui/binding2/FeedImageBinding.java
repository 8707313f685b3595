/*
 * Builds a typed holder over a view_feed_image_1 view tree without data binding. bind looks up
 * three ImageViews by id under the root ConstraintLayout and fails if any of them is absent.
 * inflate creates the tree and passes it to bind. The root serves as both rootView and
 * containerView, and getRoot returns it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;

import com.cyverio.dfen.R;

public final class FeedImageBinding implements RootBinding {

   public final ConstraintLayout containerView;

   public final ImageView image1View;

   public final ImageView playActionView;

   public final ConstraintLayout rootView;

   public final ImageView video1View;

   public FeedImageBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ImageView imageView, ImageView imageView2, ImageView imageView3) {
      this.rootView = constraintLayout;
      this.containerView = constraintLayout2;
      this.image1View = imageView;
      this.playActionView = imageView2;
      this.video1View = imageView3;
   }

   public static FeedImageBinding bind(View view) {
      // This cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) view;
      String resourceName;
      // resourceId is updated before each lookup, so on failure it holds the id of the first view
      // not found. For example, if image1 exists but playActionView does not, the message names
      // playActionView.
      int resourceId = R.id.image1;
      ImageView findViewInDescendants = (ImageView) AppUtils.findViewInDescendants(view, resourceId);
      if (findViewInDescendants != null) {
         resourceId = R.id.playActionView;
         ImageView findViewInDescendants2 = (ImageView) AppUtils.findViewInDescendants(view, resourceId);
         if (findViewInDescendants2 != null) {
            resourceId = R.id.video1;
            ImageView findViewInDescendants3 = (ImageView) AppUtils.findViewInDescendants(view, resourceId);
            if (findViewInDescendants3 != null) {
               return new FeedImageBinding(constraintLayout, constraintLayout, findViewInDescendants, findViewInDescendants2, findViewInDescendants3);
            }
         }
      }
      resourceName = view.getResources().getResourceName(resourceId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FeedImageBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
   }

   public static FeedImageBinding inflate(LayoutInflater layoutInflater, ViewGroup linearLayout, boolean z) {
      // Inflating with the parent but with attachToRoot false gives the view layout params from
      // the parent without adding it. When z is true, the view is added on the next line, which
      // needs a non-null parent.
      View proto = layoutInflater.inflate(R.layout.view_feed_image_1, linearLayout, false);
      if (z) {
         linearLayout.addView(proto);
      }
      return bind(proto);
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
