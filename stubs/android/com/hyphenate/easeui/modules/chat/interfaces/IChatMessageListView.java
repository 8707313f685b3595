// Stand-in for the view side of the Hyphenate EaseUI kit's message presenter (EaseUI runs on the
// Hyphenate chat SDK, which needs native code and the vendor's IM servers): the answers that
// EaseChatMessagePresenterImpl hands to the message list.
package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface IChatMessageListView {
    void loadLocalMsgSuccess(List<EMMessage> messages);

    void loadNoLocalMsg();

    void loadMoreLocalMsgSuccess(List<EMMessage> messages);

    void loadNoMoreLocalMsg();

    void loadMoreLocalHistoryMsgSuccess(List<EMMessage> messages, EMConversation.EMSearchDirection direction);

    void loadNoMoreLocalHistoryMsg();

    void loadServerMsgSuccess(List<EMMessage> messages);

    void loadMoreServerMsgSuccess(List<EMMessage> messages);

    void loadMsgFail(int error, String message);
}
