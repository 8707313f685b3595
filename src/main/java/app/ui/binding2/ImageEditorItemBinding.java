/*
 * Builds a typed holder over an item_edtior_images view tree without data binding. bind finds the
 * add, cover and delete ImageViews under the root and fails on the first one that is missing.
 * inflate creates the tree and passes it to bind. The root ConstraintLayout is stored as both
 * rootView and itemLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;

import com.cyverio.dfen.R;

public final class ImageEditorItemBinding implements RootBinding {

   public final ImageView addView;

   public final ConstraintLayout rootView;

   public final ImageView coverView;

   public final ImageView delCoverView;

   public final ConstraintLayout itemLayout;

   public ImageEditorItemBinding(ConstraintLayout constraintLayout, ImageView imageView,
      ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout2) {
      this.rootView = constraintLayout;
      this.addView = imageView;
      this.coverView = imageView2;
      this.delCoverView = imageView3;
      this.itemLayout = constraintLayout2;
   }

   public static ImageEditorItemBinding bind(View view) {
      String resourceName;
      // resourceId is reassigned before each lookup, so the thrown message names the first id not
      // found. For example, it names delCoverView when only addView and coverView exist.
      int resourceId = R.id.addView;
      ImageView findViewInDescendants = (ImageView) AppUtils.findViewInDescendants(view, resourceId);
      if (findViewInDescendants != null) {
         resourceId = R.id.coverView;
         ImageView findViewInDescendants2 = (ImageView) AppUtils.findViewInDescendants(view, resourceId);
         if (findViewInDescendants2 != null) {
            resourceId = R.id.delCoverView;
            ImageView findViewInDescendants3 = (ImageView) AppUtils.findViewInDescendants(view, resourceId);
            if (findViewInDescendants3 != null) {
               // The root is cast to ConstraintLayout only here, after all three views are found.
               // A root of another type therefore throws ClassCastException only when no view is
               // missing.
               return new ImageEditorItemBinding((ConstraintLayout) view, findViewInDescendants, findViewInDescendants2, findViewInDescendants3, (ConstraintLayout) view);
            }
         }
      }
      resourceName = view.getResources().getResourceName(resourceId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ImageEditorItemBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
   }

   public static ImageEditorItemBinding inflate(LayoutInflater layoutInflater, ViewGroup linearLayout, boolean z) {
      // When z is true the view is added to linearLayout, so a null parent with z true throws.
      View proto = layoutInflater.inflate(R.layout.item_edtior_images, linearLayout, false);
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
