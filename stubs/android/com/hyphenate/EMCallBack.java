// Stand-in for the Hyphenate chat SDK's EMCallBack (the real SDK needs native code and the
// vendor's IM servers): the result of an operation of the in-memory IM service.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
