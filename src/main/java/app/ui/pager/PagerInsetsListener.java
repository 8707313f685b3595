/*
 * Acts as an insets listener for a ViewPager. a() runs the incoming insets through z_2.k and
 * returns that result untouched when result.i() is true. Otherwise it passes the result to every
 * child of the pager through z_2.c, and the reused insets Rect is lowered to the per-side minimum
 * of the result and each child's values. result.j then receives those four minima: with a left
 * value of 24 and children returning 24 and 0, j gets 0 for left.
 */
package app.ui.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import g0.n0_2;
import g0.q_2;
import g0.z_2;

/**
 * Applies window insets to children and consumes them so that equal insets are not applied multiple
 * times.
 */
public final class PagerInsetsListener implements q_2 {
    public final ViewPager pager;
    /**
     * Scratch rectangle overwritten on each call to a, so it carries nothing between calls.
     */
    public final Rect insets;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.insets = new Rect();
    }

    @Override
    public final n0_2 a(View v, n0_2 applied) {
        n0_2 result = z_2.k(v, applied);
        if (result.i()) {
            return result;
        }
        Rect cachedInsets = this.insets;
        cachedInsets.left = result.e();
        cachedInsets.top = result.g();
        cachedInsets.right = result.f();
        cachedInsets.bottom = result.d();
        int count = this.pager.getChildCount();
        // With no children the loop is skipped and j receives the result's own four side values.
        for (int i = 0; i < count; ++i) {
            n0_2 childInsets = z_2.c(this.pager.getChildAt(i), result);
            cachedInsets.left = Math.min(childInsets.e(), cachedInsets.left);
            cachedInsets.top = Math.min(childInsets.g(), cachedInsets.top);
            cachedInsets.right = Math.min(childInsets.f(), cachedInsets.right);
            cachedInsets.bottom = Math.min(childInsets.d(), cachedInsets.bottom);
        }
        return result.j(cachedInsets.left, cachedInsets.top, cachedInsets.right, cachedInsets.bottom);
    }
}
