/*
 * Abstract data-binding type for the item_user_follow layout. It exposes a name TextView, a follow
 * TextView and a nested ViewUserAvatarBinding as final fields filled by a subclass constructor.
 * Its static bind and inflate overloads delegate to ViewDataBinding.bind or inflateInternal with
 * that layout id and cast the result. The shorter overloads pass null for d.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ItemUserFollowBinding extends ViewDataBinding {

    // nameView
    public final TextView nameView;

    // avatarView
    public final ViewUserAvatarBinding avatarView;

    // followButton
    public final TextView followButton;

    // bind
    @Deprecated
    public static ItemUserFollowBinding bind(@NonNull View view, @Nullable Object d) {
        // The cast holds only when the binding the library creates for item_user_follow extends
        // this type.
        return (ItemUserFollowBinding) ViewDataBinding.bind(d, view, R.layout.item_user_follow);
    }
    public static ItemUserFollowBinding bind(View view) {
        return bind(view, null);
    }
    // inflate
    @Deprecated
    public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object d) {
        return (ItemUserFollowBinding) inflateInternal(inflater, R.layout.item_user_follow, parent, attachToParent, d);
    }
    public static ItemUserFollowBinding inflate(LayoutInflater i) {
        // Resolves to the two-argument deprecated overload: no parent and no attaching.
        return inflate(i, null);
    }
    // inflate
    public static ItemUserFollowBinding inflate(LayoutInflater i, ViewGroup parent, boolean attachToParent) {
        return inflate(i, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object d) {
        return (ItemUserFollowBinding) inflateInternal(inflater, R.layout.item_user_follow, null, false, d);
    }
    /**
     * avatarView is a binding object, not a view, so a subclass must create it for the included
     * avatar layout before calling this constructor.
     */
    public ItemUserFollowBinding(Object d, View view, TextView nameView,
                                    ViewUserAvatarBinding avatarView, TextView followButton) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(d, view, 0);
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.followButton = followButton;
    }
}
