// Stand-in for the Hyphenate EaseUI kit's OnChatLayoutListener (EaseUI runs on the Hyphenate chat
// SDK, which needs native code and the vendor's IM servers): what the stand-in chat layout reports
// to its host (taps, input, send results), and the host's hook to add to a message before sending.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.MotionEvent;
import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface OnChatLayoutListener {
    /** true when the host has handled the tap. */
    boolean onBubbleClick(EMMessage message);

    boolean onBubbleLongClick(View v, EMMessage message);

    void onUserAvatarClick(String username);

    void onUserAvatarLongClick(String username);

    void onChatExtendMenuItemClick(View view, int itemId);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void onChatError(int code, String errorMsg);

    default void onChatSuccess(EMMessage message) {
    }

    /** false stops the press on the voice button from going further. */
    default boolean onRecordTouch(View v, MotionEvent event) {
        return true;
    }

    default void translateMessageSuccess(EMMessage message) {
    }

    default void addMsgAttrsBeforeSend(EMMessage message) {
    }
}
