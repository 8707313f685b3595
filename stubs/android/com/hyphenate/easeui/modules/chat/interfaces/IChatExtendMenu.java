// Stand-in for the Hyphenate EaseUI kit's IChatExtendMenu (EaseUI runs on the Hyphenate chat SDK,
// which needs native code and the vendor's IM servers): the "more" panel of the chat input, a row
// of items that report their id to OnChatLayoutListener.onChatExtendMenuItemClick.
package com.hyphenate.easeui.modules.chat.interfaces;

public interface IChatExtendMenu {
    void clear();

    void registerMenuItem(int nameRes, int drawableRes, int itemId);
}
