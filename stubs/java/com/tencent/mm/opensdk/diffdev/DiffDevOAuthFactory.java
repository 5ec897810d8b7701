// Stand-in for com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory; not the real library.
package com.tencent.mm.opensdk.diffdev;

public final class DiffDevOAuthFactory {
    private static final IDiffDevOAuth OAUTH = new IDiffDevOAuth() {};

    private DiffDevOAuthFactory() {}

    /** The one sign-in client. */
    public static IDiffDevOAuth getDiffDevOAuth() {
        return OAUTH;
    }
}
