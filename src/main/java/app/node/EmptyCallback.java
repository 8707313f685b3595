package app.node;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Refresh and load-more listener that ignores the event. */
public final class EmptyCallback implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Two distinct instances with identical behavior; only a reference comparison tells them
     * apart.
     */
    public static final EmptyCallback PLAIN = new EmptyCallback();
    public static final EmptyCallback QUIET = new EmptyCallback();

    @Override public void onRefresh(RefreshLayout layout) {}
    @Override public void onLoadMore(RefreshLayout layout) {}
}
