// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, which no registry here
// serves): the interface that every generated *Binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
