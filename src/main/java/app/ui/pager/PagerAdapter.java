/*
 * Declares the contract a paged view uses for its pages: the page count, creating and removing the
 * object for a position, matching a view to that object, a primary-object notice, finishing a
 * batch of updates, saving and restoring state, change notification and page titles. Every method
 * is abstract, so a subclass supplies all behaviour.
 */
package app.ui.pager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public PagerAdapter() {
        new DataSetObservable();
    }

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract void setPrimaryObject(Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void finishUpdate(ViewGroup container);

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract Parcelable saveState();

    public abstract void notifyDataSetChanged();

    public abstract CharSequence getPageTitle(int position);

}
