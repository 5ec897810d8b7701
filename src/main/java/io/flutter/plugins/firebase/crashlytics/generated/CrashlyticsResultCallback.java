/*
 * Turns the outcome of an asynchronous native Crashlytics call into the reply that a Pigeon
 * message channel sends back to Dart. An index set at construction selects the branch in invoke. A
 * failure is sent as the list from wrapError, and a success as a one-element list holding either a
 * Boolean or null. Each branch replies once and returns Unit.INSTANCE.
 */
package io.flutter.plugins.firebase.crashlytics.generated;

import com.elralor.sdk.KotlinResults;
import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Callback for forwarding a native method result to Pigeon */
public final class CrashlyticsResultCallback implements Function1 {
  /**
   * Branches 2, 3 and 7 reply with a Boolean. Indices 0, 1, 4, 5, 6 and any other value, negatives
   * included, reply with [null] on success.
   */
  public final int index;
  /**
   * Each invoke call writes to this reply exactly once.
   */
  public final BasicMessageChannel.Reply reply;

  public CrashlyticsResultCallback(BasicMessageChannel.Reply reply, int index) {
    this.index = index;
    this.reply = reply;
  }

  @Override
  public final Object invoke(Object result) {
    switch (index) {
      case 0:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          // A non-null throwable from exceptionOf takes priority over any value, which is then
          // never read.
          if (e != null) {
            reply.reply(GeneratedAndroidFirebaseCrashlyticsPigeonUtils.wrapError(e));
          } else {
            // A success with no value is still answered as [null], so the list shape matches the
            // Boolean branches.
            reply.reply(CollectionsKt.listOf((Object) null));
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(GeneratedAndroidFirebaseCrashlyticsPigeonUtils.wrapError(e));
          } else {
            reply.reply(CollectionsKt.listOf((Object) null));
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(GeneratedAndroidFirebaseCrashlyticsPigeonUtils.wrapError(e));
          } else {
            Object value = KotlinResults.valueOf(result);
            // A Result.Failure box becomes null instead of being cast. Otherwise the value must be
            // a Boolean, or the cast throws ClassCastException; for example, true replies [true].
            Boolean flag = (Boolean) (!(value instanceof Result.Failure) ? value : null);
            reply.reply(CollectionsKt.listOf(flag));
          }
          return Unit.INSTANCE;
        }
      case 3:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(GeneratedAndroidFirebaseCrashlyticsPigeonUtils.wrapError(e));
          } else {
            Object value = KotlinResults.valueOf(result);
            // Uses the same Boolean unwrapping as index 2.
            Boolean flag = (Boolean) (!(value instanceof Result.Failure) ? value : null);
            reply.reply(CollectionsKt.listOf(flag));
          }
          return Unit.INSTANCE;
        }
      case 4:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(GeneratedAndroidFirebaseCrashlyticsPigeonUtils.wrapError(e));
          } else {
            reply.reply(CollectionsKt.listOf((Object) null));
          }
          return Unit.INSTANCE;
        }
      case 5:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(GeneratedAndroidFirebaseCrashlyticsPigeonUtils.wrapError(e));
          } else {
            reply.reply(CollectionsKt.listOf((Object) null));
          }
          return Unit.INSTANCE;
        }
      case 6:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(GeneratedAndroidFirebaseCrashlyticsPigeonUtils.wrapError(e));
          } else {
            reply.reply(CollectionsKt.listOf((Object) null));
          }
          return Unit.INSTANCE;
        }
      case 7:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(GeneratedAndroidFirebaseCrashlyticsPigeonUtils.wrapError(e));
          } else {
            Object value = KotlinResults.valueOf(result);
            Boolean flag = (Boolean) (!(value instanceof Result.Failure) ? value : null);
            reply.reply(CollectionsKt.listOf(flag));
          }
          return Unit.INSTANCE;
        }
      default:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(GeneratedAndroidFirebaseCrashlyticsPigeonUtils.wrapError(e));
          } else {
            reply.reply(CollectionsKt.listOf((Object) null));
          }
          return Unit.INSTANCE;
        }
    }
  }
}
