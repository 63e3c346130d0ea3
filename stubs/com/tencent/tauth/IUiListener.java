// Stand-in for the QQ SDK (com.tencent.tauth / com.tencent.connect, not served by any registry), not the
// real SDK: the listener of a share request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
