/*
 * Runs one of two static FirebaseMessaging methods on the held instance: type 0 calls b and every
 * other type calls p.
 */
package com.elralor.sdk;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
   /**
    * Any nonzero value, negative ones included, selects p.
    */
   public final int type;
   public final FirebaseMessaging messaging;

   public FirebaseMessagingTask(FirebaseMessaging messaging, int type) {
      this.type = type;
      this.messaging = messaging;
   }

   @Override
   public final void run() {
      switch (type) {
          case 0:
              FirebaseMessaging.b(messaging);
              return;
          default:
              FirebaseMessaging.p(messaging);
              return;
      }
   }
}
