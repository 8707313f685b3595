package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding that the app's hand-bound layouts implement: the root of an inflated layout.
 */
public interface RootBinding extends ViewBinding {
}
