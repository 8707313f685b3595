/*
 * Wraps the act_read layout, a LinearLayout root with eleven included rows, each held as its own
 * ItemLabelReadBinding. bind() is the one place where views are resolved: it looks each id up
 * under the root in a fixed order, binds each included row as soon as it is found, and builds the
 * object only when every lookup succeeded. The inflate overloads only create the view tree and
 * pass its root to bind(), so a layout change must keep every id that bind() looks for. The fields
 * are final and set once in the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.AppUtils;

import com.cyverio.dfen.R;

public final class ActReadBinding implements RootBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemLabelReadBinding browseLayout;

  @NonNull
  public final ItemLabelReadBinding commentLayout;

  @NonNull
  public final ItemLabelReadBinding forwardLayout;

  @NonNull
  public final ItemLabelReadBinding getCommentLayout;

  @NonNull
  public final ItemLabelReadBinding getForwardLayout;

  @NonNull
  public final ItemLabelReadBinding getPraiseLayout;

  @NonNull
  public final ItemLabelReadBinding myReadLayout;

  @NonNull
  public final ItemLabelReadBinding postLayout;

  @NonNull
  public final ItemLabelReadBinding praiseLayout;

  @NonNull
  public final ItemLabelReadBinding publishLayout;

  @NonNull
  public final ItemLabelReadBinding readLayout;

  /**
   * Stores the root and the eleven row bindings as given with no checks, so a caller other than
   * bind() must pass non-null values to honour the annotations.
   */
  public ActReadBinding(@NonNull LinearLayout rootView, @NonNull ItemLabelReadBinding browseLayout,
      @NonNull ItemLabelReadBinding commentLayout, @NonNull ItemLabelReadBinding forwardLayout,
      @NonNull ItemLabelReadBinding getCommentLayout, @NonNull ItemLabelReadBinding getForwardLayout,
      @NonNull ItemLabelReadBinding getPraiseLayout, @NonNull ItemLabelReadBinding myReadLayout,
      @NonNull ItemLabelReadBinding postLayout, @NonNull ItemLabelReadBinding praiseLayout,
      @NonNull ItemLabelReadBinding publishLayout, @NonNull ItemLabelReadBinding readLayout) {
    this.rootView = rootView;
    this.browseLayout = browseLayout;
    this.commentLayout = commentLayout;
    this.forwardLayout = forwardLayout;
    this.getCommentLayout = getCommentLayout;
    this.getForwardLayout = getForwardLayout;
    this.getPraiseLayout = getPraiseLayout;
    this.myReadLayout = myReadLayout;
    this.postLayout = postLayout;
    this.praiseLayout = praiseLayout;
    this.publishLayout = publishLayout;
    this.readLayout = readLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout that bind() received, the top of the inflated act_read tree.
    return rootView;
  }

  @NonNull
  public static ActReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; with attach set,
    // LayoutInflater would return the parent instead, and bind() would then start from the wrong
    // view.
    View root = inflater.inflate(R.layout.act_read, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the act_read root while still
      // placing it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReadBinding bind(@NonNull View rootView) {
    // each lookup records its id so the error names the first missing view
    int id;
    id = R.id.browseLayout;
    // A null result stops the chain: control falls past every nested block to the throw below,
    // with id still holding R.id.browseLayout.
    View browseLayout = AppUtils.findViewInDescendants(rootView, id);
    if (browseLayout != null) {
      ItemLabelReadBinding browseLayoutBinding = ItemLabelReadBinding.bind(browseLayout);
      id = R.id.commentLayout;
      View commentLayout = AppUtils.findViewInDescendants(rootView, id);
      if (commentLayout != null) {
        ItemLabelReadBinding commentLayoutBinding = ItemLabelReadBinding.bind(commentLayout);
        id = R.id.forwardLayout;
        View forwardLayout = AppUtils.findViewInDescendants(rootView, id);
        if (forwardLayout != null) {
          ItemLabelReadBinding forwardLayoutBinding = ItemLabelReadBinding.bind(forwardLayout);
          id = R.id.getCommentLayout;
          View getCommentLayout = AppUtils.findViewInDescendants(rootView, id);
          if (getCommentLayout != null) {
            ItemLabelReadBinding getCommentLayoutBinding = ItemLabelReadBinding.bind(getCommentLayout);
            id = R.id.getForwardLayout;
            View getForwardLayout = AppUtils.findViewInDescendants(rootView, id);
            if (getForwardLayout != null) {
              ItemLabelReadBinding getForwardLayoutBinding = ItemLabelReadBinding.bind(getForwardLayout);
              id = R.id.getPraiseLayout;
              View getPraiseLayout = AppUtils.findViewInDescendants(rootView, id);
              if (getPraiseLayout != null) {
                ItemLabelReadBinding getPraiseLayoutBinding = ItemLabelReadBinding.bind(getPraiseLayout);
                id = R.id.myReadLayout;
                View myReadLayout = AppUtils.findViewInDescendants(rootView, id);
                if (myReadLayout != null) {
                  ItemLabelReadBinding myReadLayoutBinding = ItemLabelReadBinding.bind(myReadLayout);
                  id = R.id.postLayout;
                  View postLayout = AppUtils.findViewInDescendants(rootView, id);
                  if (postLayout != null) {
                    ItemLabelReadBinding postLayoutBinding = ItemLabelReadBinding.bind(postLayout);
                    id = R.id.praiseLayout;
                    View praiseLayout = AppUtils.findViewInDescendants(rootView, id);
                    if (praiseLayout != null) {
                      ItemLabelReadBinding praiseLayoutBinding = ItemLabelReadBinding.bind(praiseLayout);
                      id = R.id.publishLayout;
                      View publishLayout = AppUtils.findViewInDescendants(rootView, id);
                      if (publishLayout != null) {
                        ItemLabelReadBinding publishLayoutBinding = ItemLabelReadBinding.bind(publishLayout);
                        id = R.id.readLayout;
                        View readLayout = AppUtils.findViewInDescendants(rootView, id);
                        if (readLayout != null) {
                          ItemLabelReadBinding readLayoutBinding = ItemLabelReadBinding.bind(readLayout);
                          id = R.id.titleView;
                          // The last two lookups, titleView and valueView, must also succeed
                          // before the object is built; a missing one is reported the same way as
                          // a missing row.
                          TextView titleView = (TextView) AppUtils.findViewInDescendants(rootView, id);
                          if (titleView != null) {
                            id = R.id.valueView;
                            TextView valueView = (TextView) AppUtils.findViewInDescendants(rootView, id);
                            if (valueView != null) {
                              // Casting the root to LinearLayout throws ClassCastException if
                              // act_read's root is changed to another view type.
                              return new ActReadBinding((LinearLayout) rootView, browseLayoutBinding,
                                  commentLayoutBinding, forwardLayoutBinding, getCommentLayoutBinding,
                                  getForwardLayoutBinding, getPraiseLayoutBinding, myReadLayoutBinding,
                                  postLayoutBinding, praiseLayoutBinding, publishLayoutBinding,
                                  readLayoutBinding);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id is the last id assigned before a lookup failed, so the message names the first missing
    // view. For example, if the first six rows resolve but myReadLayout does not, id still holds
    // R.id.myReadLayout and getResourceName returns that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception rather than by a null return, both to callers
    // of bind() and to callers of the inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
