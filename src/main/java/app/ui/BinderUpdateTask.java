/*
 * Runnable that hands a prepared binder list to the multi-type adapter of one of two screens
 * chosen by kind. Kind 0 targets a CircleFragment's mAdapter, and any other value targets a
 * MyFavoritesActivity's adapter. The owner must be of the class that kind selects, or the cast
 * fails.
 */
package app.ui;

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter;

import com.cyverio.dfen.mine.ui.MyFavoritesActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BinderUpdateTask implements Runnable {
   public final Object owner;
   public final ArrayList binders;
   public final int kind;

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            CircleFragment circleHost = (CircleFragment)this.owner;
            ArrayList circleBinders = this.binders;
            Intrinsics.checkNotNullParameter(circleHost, "this$0");
            Intrinsics.checkNotNullParameter(circleBinders, "$binders");
            MultiTypeAdapter circleAdapter = circleHost.mAdapter;
            // An adapter not yet assigned raises Kotlin's uninitialized-property exception instead
            // of being skipped; the throw null after it is never reached.
            if (circleAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
               throw null;
            }
            circleAdapter.notifyAdapterDataSetChanged(circleBinders);
            return;
         // Every kind other than 0 lands here, so an unknown kind is treated as the favorites
         // screen.
         default:
            MyFavoritesActivity favoritesHost = (MyFavoritesActivity)this.owner;
            ArrayList fbinders = this.binders;
            Intrinsics.checkNotNullParameter(favoritesHost, "this$0");
            Intrinsics.checkNotNullParameter(fbinders, "$binders");
            MultiTypeAdapter fAdapter = favoritesHost.adapter;
            if (fAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
               throw null;
            }
            fAdapter.notifyAdapterDataSetChanged(fbinders);
      }
   }

   public BinderUpdateTask(Object owner, ArrayList binders, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.binders = binders;
   }
}
