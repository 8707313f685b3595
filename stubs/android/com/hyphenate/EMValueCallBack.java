// Stand-in for the Hyphenate chat SDK's EMValueCallBack (the real SDK needs native code and the
// vendor's IM servers): a value answered by the in-memory IM service, or an error.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
