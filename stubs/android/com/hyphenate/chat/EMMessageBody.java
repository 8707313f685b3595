// Stand-in for the Hyphenate chat SDK's EMMessageBody (the real SDK needs native code and the
// vendor's IM servers): the content of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
