// Stand-in for the Hyphenate EaseUI kit's IChatEmojiconMenu (EaseUI runs on the Hyphenate chat SDK,
// which needs native code and the vendor's IM servers): the emoji panel of the chat input. The
// stand-in input has no emoji panel, so EaseChatInputMenu.getEmojiconMenu() gives null.
package com.hyphenate.easeui.modules.chat.interfaces;

public interface IChatEmojiconMenu {
}
