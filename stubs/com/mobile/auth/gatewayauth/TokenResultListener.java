// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth, not served by any registry), not the real
// SDK: the listener of environment checks and login-token requests.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
