// Stand-in for the Hyphenate EaseUI kit's EaseInputMenuStyle (EaseUI runs on the Hyphenate chat
// SDK, which needs native code and the vendor's IM servers): which buttons the chat input row
// shows: All has the voice button, DISABLE_VOICE leaves it out.
package com.hyphenate.easeui.modules.chat;

public enum EaseInputMenuStyle {
    All, DISABLE_VOICE
}
