// Stand-in for the QQ SDK (com.tencent.tauth / com.tencent.connect, not served by any registry), not the
// real SDK: the error a share request reports.
package com.tencent.tauth;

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
