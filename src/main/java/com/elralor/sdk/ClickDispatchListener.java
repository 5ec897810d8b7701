/*
 * Routes a view click to one of four handlers chosen by kind, with the stored target as the
 * receiver: three Braze in-app message classes get the target and the clicked view, and the
 * default branch closes a PermissionsRationaleActivity.
 */
package com.elralor.sdk;

import android.app.Activity;
import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.quaritec.oneapp.PermissionsRationaleActivity;

/**
 * 按类型将点击事件分发给 Braze 应用内消息相关类，或关闭权限说明页面。
 * @see DefaultInAppMessageModalViewFactory
 * @see DefaultInAppMessageViewWrapper
 * @see InAppMessageModalView
 * @see PermissionsRationaleActivity
 */
public final class ClickDispatchListener implements View.OnClickListener {
  /**
   * Stored as Object so that one listener class serves every kind; its runtime class must match
   * the kind, or onClick throws ClassCastException.
   */
  public final Object target;
  public final int kind;

  public ClickDispatchListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Object target = this.target;
    switch (this.kind) {
      case 0:
        DefaultInAppMessageModalViewFactory.b((DefaultInAppMessageModalViewFactory) target, view);
        break;
      case 1:
        DefaultInAppMessageViewWrapper.s((DefaultInAppMessageViewWrapper) target, view);
        break;
      case 2:
        InAppMessageModalView.k((InAppMessageModalView) target, view);
        break;
      default:
        Activity activity = (PermissionsRationaleActivity) target;
        int defaultCode = PermissionsRationaleActivity.DEFAULT_CODE;
        // The default branch ignores the clicked view and just ends the activity.
        activity.finish();
        break;
    }
  }
}
