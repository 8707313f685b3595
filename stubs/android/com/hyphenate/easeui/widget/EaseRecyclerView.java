// Stand-in for the Hyphenate EaseUI kit's EaseRecyclerView (EaseUI runs on the Hyphenate chat SDK,
// which needs native code and the vendor's IM servers): a plain RecyclerView for layouts.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EaseRecyclerView extends RecyclerView {

    public EaseRecyclerView(Context context) {
        super(context);
    }

    public EaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
