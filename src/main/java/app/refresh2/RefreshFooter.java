package app.refresh2;

/**
 * A footer is a header that can also be told no more data remains.
 */
public interface RefreshFooter extends RefreshHeader {
    /**
     * Set whether there is no more data
     *
     * @param noMoreData Whether there is no more data
     */
    boolean setNoMoreData(boolean noMoreData);

}
