// Stand-in for the Hyphenate EaseUI kit's EaseTitleBar (EaseUI runs on the Hyphenate chat SDK,
// which needs native code and the vendor's IM servers): a plain container for a screen's title
// row, laid out by its layout file.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EaseTitleBar extends FrameLayout {

    public EaseTitleBar(Context context) {
        super(context);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
