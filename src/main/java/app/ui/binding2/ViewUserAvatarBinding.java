/*
 * Binds the view_user_avatar layout by hand: a FrameLayout root holding an avatar ImageView and a
 * vip ImageView. inflate creates the layout unattached, adds it to the parent when asked, and
 * hands it to bind. bind looks up both images and throws NullPointerException if either is absent.
 * The result exposes the views as final fields and its root through getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyverio.dfen.R;

import app.util2.AppUtils;

public final class ViewUserAvatarBinding implements RootBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView vipView;

  public ViewUserAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarView,
      @NonNull ImageView vipView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterwards. This lets parent supply
    // layout params while bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserAvatarBinding bind(@NonNull View rootView) {
    FrameLayout rootLayout = (FrameLayout) rootView;
    // id records the lookup in progress, so the exception names whichever view was missing. The
    // break exits the block when avatarView is absent, and a missing vipView falls out of the
    // block normally with id already switched to R.id.vipView.
    int id;
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = (ImageView) AppUtils.findViewInDescendants(rootView, R.id.avatarView);
      if (avatarView != null) {
        id = R.id.vipView;
        ImageView vipView = (ImageView) AppUtils.findViewInDescendants(rootView, R.id.vipView);
        if (vipView != null) {
          return new ViewUserAvatarBinding(rootLayout, avatarView, vipView);
        }
      } else {
        break missingId;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
