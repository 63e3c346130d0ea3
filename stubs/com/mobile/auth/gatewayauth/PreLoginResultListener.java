// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth, not served by any registry), not the real
// SDK: the listener of the login page pre-fetch.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
