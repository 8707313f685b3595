/*
 * Constraint helper that stores a progress value and two boolean flags read from XML. setProgress
 * stores the value and, when d is positive, fills the array i with the parent's views found by the
 * entries of c, reallocating it only when its length differs from d, and exposes that same array
 * as referencedViews.
 */
package progress;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.Styleables;

public final class ProgressHelper extends androidx.constraintlayout.widget.a_2 implements ProgressHost.ProgressTarget {

    public float progress;

    public boolean circular;

    public boolean rotatable;

    public View[] referencedViews;

    protected ProgressHelper() {
        super(null);
    }

    @Override
    public final void i(AttributeSet attrs) {
        super.i(attrs);
        // Index 1 of Styleables.progressHelper sets circular and index 0 sets rotatable; the
        // current field is the default, so an unset attribute leaves it false.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, Styleables.progressHelper);
            int n = array.getIndexCount();
            for (int i = 0; i < n; i++) {
                int index = array.getIndex(i);
                if (index == 1) {
                    circular = array.getBoolean(index, circular);
                } else if (index == 0) {
                    rotatable = array.getBoolean(index, rotatable);
                }
            }
            array.recycle();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        if (this.d > 0) {
            // The parent must be a ConstraintLayout here, since getViewById is taken from it.
            ConstraintLayout parent = (ConstraintLayout) this.getParent();
            if (this.i == null || this.i.length != this.d) {
                this.i = new View[this.d];
            }
            for (int i = 0; i < this.d; i++) {
                int id = this.c[i];
                this.i[i] = parent.getViewById(id);
            }
            // referencedViews shares the array, so a later call that keeps the same length
            // overwrites what it holds.
            this.referencedViews = this.i;
            for (int i = 0; i < this.d; i++) {
                View view = this.referencedViews[i];
            }
        } else {
            ViewGroup parent = (ViewGroup) this.getParent();
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = parent.getChildAt(i);
                if (view instanceof ProgressHelper) {
                } else {
                }
            }
        }
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public final void attach() {
    }

    @Override
    public final void detach() {
    }

}
