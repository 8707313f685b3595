// Stand-in for the Hyphenate chat SDK's EMTextMessageBody (the real SDK needs native code and the
// vendor's IM servers): the text of a text message, as sent from the stand-in chat input.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
