// Stand-in for IUiListener (Tencent QQ Open SDK), not served by any registry: only the members this
// app implements.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
