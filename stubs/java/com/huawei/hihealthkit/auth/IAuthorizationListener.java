// Stand-in for com.huawei.hihealthkit.auth.IAuthorizationListener; not the real library.
package com.huawei.hihealthkit.auth;

public interface IAuthorizationListener {
    void onResult(int resultCode, Object result);
}
