// Stand-in for UiError (Tencent QQ Open SDK), not served by any registry: only the members this app
// calls.
package com.tencent.tauth;

/** Why a QQ call failed. */
public class UiError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
