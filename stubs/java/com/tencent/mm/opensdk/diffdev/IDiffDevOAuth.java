// Stand-in for com.tencent.mm.opensdk.diffdev.IDiffDevOAuth (WeChat sign-in on another device); not
// the real library.
package com.tencent.mm.opensdk.diffdev;

/**
 * WeChat's interface declares auth and stopAuth; this one declares none.
 */
public interface IDiffDevOAuth {
}
