// Stand-in written for this project: the Tencent QQ SDK is served by no package registry.
// Callback of a QQ request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
