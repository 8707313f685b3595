/*
 * Routes load-more and refresh events from a refresh layout to the view model of the screen held
 * in target, and kind chooses the screen. Load-more handles kind 0 as circle home, 1 as a circle
 * list, 2 as favorites and any other value as a report list, each passing false as the first
 * argument. Refresh acts only for kind 3 by starting a node-list job; for any other kind it does
 * nothing. Every branch skips the call when the view model is null.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import app.viewmodel.state.ViewModelCallJobKt;
import app.base.BaseVMActivity;
import app.base.BaseVMFragment;
import app.circle.callback.CircleListFragment;
import app.node.NodeListFragment;
import app.report.ReportListFragment;
import app.viewmodel.GetNodeListJob;
import app.viewmodel.IsNodeListEmpty;
import app.viewmodel.MainViewModel;
import app.viewmodel.state.UiState;

import com.cyverio.dfen.mine.ui.MyFavoritesActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements OnLoadMoreListener, OnRefreshListener {
   public final Object target;
   public final int kind;


   @Override
   public final void onLoadMore(RefreshLayout it) {
      switch (this.kind) {
         case 0:
            BaseVMFragment host = (CircleFragment)this.target;
            Intrinsics.checkNotNullParameter(host, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            MainViewModel vm = (MainViewModel)host.viewModel;
            if(vm != null) {
               vm.getCircleHome(false);
            }
            return;
         case 1:
            CircleListFragment nHost = (CircleListFragment)this.target;
            Intrinsics.checkNotNullParameter(nHost, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            // hasCategory picks between getDiscoverCircle for categoryValue and getMyCircle for
            // myCircleType.
            if(nHost.hasCategory) {
               MainViewModel nvm = nHost.viewModel;
               if(nvm != null) {
                  nvm.getDiscoverCircle(false, nHost.categoryValue, null);
               }
            } else {
               MainViewModel mc = nHost.viewModel;
               if(mc != null) {
                  mc.getMyCircle(false, null, nHost.myCircleType);
               }
            }
            break;
         case 2:
            BaseVMActivity fHost = (MyFavoritesActivity)this.target;
            Intrinsics.checkNotNullParameter(fHost, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            MainViewModel fvm = (MainViewModel)fHost.viewModel;
            if(fvm != null) {
               fvm.getFavoritesList(false);
            }
            break;
         // Any kind other than 0 to 2, including 3, falls here, so the target must then be a
         // ReportListFragment.
         default:
            ReportListFragment rHost = (ReportListFragment)this.target;
            Intrinsics.checkNotNullParameter(rHost, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            MainViewModel rvm = rHost.viewModel;
            if(rvm != null) {
               rvm.getReportList(false, rHost.type);
            }
      }
   }

   @Override
   public final void onRefresh(RefreshLayout provider) {
      // Only kind 3 is a node list.
      switch (this.kind) {
         case 3:
            NodeListFragment host = (NodeListFragment)this.target;
            Intrinsics.checkNotNullParameter(host, "this$0");
            Intrinsics.checkNotNullParameter(provider, "it");
            MainViewModel nvm = host.viewModel;
            if (nvm != null) {
               // Passes the current nodeListState value, the flags false and true,
               // IsNodeListEmpty, and a lambda that builds a new GetNodeListJob with the
               // fragment's pageType each time it runs and invokes it with the given scope, stamp
               // and continuation.
               ViewModelCallJobKt.call(nvm, (UiState)nvm.nodeListState.getValue(), false, true, IsNodeListEmpty.INSTANCE, null, null, (scope, stamp, cont) -> new GetNodeListJob(nvm, host.pageType).invoke(scope, stamp, (Continuation) cont));
            }
            return;
      }
   }

   /**
    * kind must match the class of target as the switches cast it.
    */
   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
