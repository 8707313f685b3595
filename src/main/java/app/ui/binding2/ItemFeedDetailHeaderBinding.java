/*
 * Abstract data-binding type for the item_feed_detail_header layout. It exposes thirteen final
 * fields set once by a subclass constructor. Three of them, avatar, actionBar and statBar, are
 * binding objects of other types rather than views. Its static bind and inflate overloads delegate
 * to ViewDataBinding.bind or inflateInternal with that layout id and cast the result to this type.
 * The shorter overloads pass null for d and, where no parent is given, attach nothing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;

public abstract class ItemFeedDetailHeaderBinding extends ViewDataBinding {

    // titleView
    public final TextView titleView;

    // avatar
    public final ViewUserAvatarBinding avatar;

    // nickNameView
    public final TextView nickNameView;

    // levelView
    public final TextView levelView;

    // descView
    public final TextView descView;

    // actionBar
    public final FeedImageBinding actionBar;

    // statBar
    public final ViewFeedImage2Binding statBar;

    // countView
    public final TextView countView;

    // commentView
    public final TextView commentView;

    // contentLayout
    public final LinearLayout contentLayout;

    // recyclerView
    public final RecyclerView recyclerView;

    // timeView
    public final TextView timeView;

    // moreView
    public final TextView moreView;

    // bind
    @Deprecated
    public static ItemFeedDetailHeaderBinding bind(@NonNull View view, @Nullable Object d) {
        // The cast holds only when the binding the library creates for item_feed_detail_header
        // extends this type; otherwise it throws ClassCastException.
        return (ItemFeedDetailHeaderBinding) ViewDataBinding.bind(d, view, R.layout.item_feed_detail_header);
    }
    public static ItemFeedDetailHeaderBinding bind(View view) {
        return bind(view, null);
    }
    // inflate
    @Deprecated
    public static ItemFeedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object d) {
        return (ItemFeedDetailHeaderBinding) inflateInternal(inflater, R.layout.item_feed_detail_header, parent, attachToParent, d);
    }
    public static ItemFeedDetailHeaderBinding inflate(LayoutInflater i) {
        // Resolves to the two-argument deprecated overload: null for d, no parent, no attaching.
        return inflate(i, null);
    }
    // inflate
    public static ItemFeedDetailHeaderBinding inflate(LayoutInflater i, ViewGroup parent, boolean attachToParent) {
        // Passing null for d routes the call to the four-argument deprecated overload.
        return inflate(i, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemFeedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object d) {
        return (ItemFeedDetailHeaderBinding) inflateInternal(inflater, R.layout.item_feed_detail_header, null, false, d);
    }
    /**
     * Arguments arrive in the same order as the fields are declared. A subclass must pass the
     * three nested bindings as objects of their binding types, not as their root views.
     */
    public ItemFeedDetailHeaderBinding(Object d, View view, TextView titleView,
                                          ViewUserAvatarBinding avatar, TextView nickNameView, TextView levelView,
                                          TextView descView, FeedImageBinding actionBar, ViewFeedImage2Binding statBar,
                                          TextView countView, TextView commentView, LinearLayout contentLayout,
                                          RecyclerView recyclerView, TextView timeView, TextView moreView) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so nothing here reacts
        // to data changes.
        super(d, view, 0);
        this.titleView = titleView;
        // avatar holds a ViewUserAvatarBinding, so its inner views are reached through that object
        // rather than through fields here.
        this.avatar = avatar;
        this.nickNameView = nickNameView;
        this.levelView = levelView;
        this.descView = descView;
        // actionBar and statBar are bindings of two different types, FeedImageBinding and
        // ViewFeedImage2Binding, even though their names suggest similar bars.
        this.actionBar = actionBar;
        this.statBar = statBar;
        this.countView = countView;
        this.commentView = commentView;
        this.contentLayout = contentLayout;
        // recyclerView is stored as given; nothing here sets its adapter or layout manager.
        this.recyclerView = recyclerView;
        this.timeView = timeView;
        this.moreView = moreView;
    }
}
