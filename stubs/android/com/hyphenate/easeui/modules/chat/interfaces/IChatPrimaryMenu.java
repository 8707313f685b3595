// Stand-in for the Hyphenate EaseUI kit's IChatPrimaryMenu (EaseUI runs on the Hyphenate chat SDK,
// which needs native code and the vendor's IM servers): the chat input row.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.widget.EditText;

import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle;

public interface IChatPrimaryMenu {
    void setMenuShowType(EaseInputMenuStyle style);

    EditText getEditText();
}
