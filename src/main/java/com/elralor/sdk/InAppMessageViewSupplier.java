/*
 * Returns, on each invoke, the result of one static call on a Braze in-app message model, view or
 * manager class, picked by the integer fixed at construction. The supplier holds no target, so
 * each call it makes takes no arguments and depends only on the type.
 */
package com.elralor.sdk;

import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.ui.inappmessage.InAppMessageManagerBase;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;

import kotlin.jvm.functions.Function0;

public final class InAppMessageViewSupplier implements Function0 {
   /**
    * 0 to 2 call the full view, 3 to 5 the HTML model, 6 to 11 the HTML view, 12 and 13 its
    * message web view class, 14 and 15 the image view, 16 to 19 the immersive model, 20 and 21 the
    * immersive view, 22 to 27 the manager base, 28 the modal view, and anything else the slideup
    * model.
    */
   public final int type;

   public InAppMessageViewSupplier(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      // Results are returned as Object with no cast, so callers must know which value each index
      // gives.
      switch (type) {
          case 0:
              return InAppMessageFullView.i();
          case 1:
              return InAppMessageFullView.l();
          case 2:
              return InAppMessageFullView.k();
          case 3:
              return InAppMessageHtmlBase.m();
          case 4:
              return InAppMessageHtmlBase.l();
          case 5:
              return InAppMessageHtmlBase.p();
          case 6:
              return InAppMessageHtmlBaseView.b();
          case 7:
              return InAppMessageHtmlBaseView.h();
          case 8:
              return InAppMessageHtmlBaseView.a();
          case 9:
              return InAppMessageHtmlBaseView.g();
          case 10:
              return InAppMessageHtmlBaseView.d();
          case 11:
              return InAppMessageHtmlBaseView.c();
          case 12:
              return InAppMessageHtmlBaseView$messageWebView$6.b();
          case 13:
              return InAppMessageHtmlBaseView$messageWebView$6.d();
          case 14:
              return InAppMessageImageView.a();
          case 15:
              return InAppMessageImageView.b();
          case 16:
              return InAppMessageImmersiveBase.n();
          case 17:
              return InAppMessageImmersiveBase.m();
          case 18:
              return InAppMessageImmersiveBase.o();
          case 19:
              return InAppMessageImmersiveBase.l();
          case 20:
              return InAppMessageImmersiveBaseView.g();
          case 21:
              return InAppMessageImmersiveBaseView.h();
          case 22:
              return InAppMessageManagerBase.g();
          case 23:
              return InAppMessageManagerBase.f();
          case 24:
              return InAppMessageManagerBase.c();
          case 25:
              return InAppMessageManagerBase.b();
          case 26:
              return InAppMessageManagerBase.h();
          case 27:
              return InAppMessageManagerBase.d();
          case 28:
              return InAppMessageModalView.j();
          // Taken for any type above 28 or below 0, such as 29.
          default:
              return InAppMessageSlideup.m();
      }
   }
}
