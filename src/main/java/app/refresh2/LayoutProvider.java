/*
 * Single-method interface exposing a ViewGroup, passed to refresh header callbacks.
 */
package app.refresh2;

import android.view.ViewGroup;

public interface LayoutProvider { ViewGroup getLayout(); }
