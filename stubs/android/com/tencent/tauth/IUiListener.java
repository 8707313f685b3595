// Stand-in for the QQ open SDK's IUiListener (the real SDK hands sign-in and sharing to the QQ app):
// the outcome of a QQ request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
