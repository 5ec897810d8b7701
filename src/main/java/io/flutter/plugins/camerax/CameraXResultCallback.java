/*
 * Turns the outcome of an asynchronous native camera call into the reply that a Pigeon message
 * channel sends back to Dart. The caller builds one instance per call, giving it the channel's
 * Reply and an index that decides how a success value is typed; invoke is then called with the
 * outcome. On failure, each branch replies with the list from wrapError. On success, it replies
 * with a one-element list holding either null or the typed value.
 */
package io.flutter.plugins.camerax;

import androidx.camera.core.FocusMeteringResult;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.elralor.sdk.KotlinResults;
import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Callback for forwarding a native method result to Pigeon */
public final class CameraXResultCallback implements Function1 {
  /**
   * Picks the switch branch in invoke and is fixed at construction. Indices 1, 4, 6 and 7 reply
   * with a typed value; 0, 2, 3 and 5 reply with null. Any other number, negatives included, falls
   * to the CameraPermissionsError branch.
   */
  public final int index;
  /**
   * Each invoke call writes to this reply exactly once.
   */
  public final BasicMessageChannel.Reply reply;

  public CameraXResultCallback(BasicMessageChannel.Reply reply, int index) {
    this.index = index;
    this.reply = reply;
  }

  @Override
  public final Object invoke(Object result) {
    switch (index) {
      case 0:
        {
          // A non-null throwable from exceptionOf marks the call as failed; it is sent wrapped and
          // the value is never read.
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(CameraXLibraryPigeonUtils.wrapError(e));
          } else {
            // A success with no value is still answered as a one-element list, [null], so its
            // shape matches the typed branches.
            reply.reply(CollectionsKt.listOf((Object) null));
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(CameraXLibraryPigeonUtils.wrapError(e));
          } else {
            Object value = KotlinResults.valueOf(result);
            FocusMeteringResult focusMeteringResult =
                (FocusMeteringResult) (value instanceof Result.Failure ? null : value);
            reply.reply(CollectionsKt.listOf(focusMeteringResult));
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(CameraXLibraryPigeonUtils.wrapError(e));
          } else {
            reply.reply(CollectionsKt.listOf((Object) null));
          }
          return Unit.INSTANCE;
        }
      case 3:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(CameraXLibraryPigeonUtils.wrapError(e));
          } else {
            reply.reply(CollectionsKt.listOf((Object) null));
          }
          return Unit.INSTANCE;
        }
      case 4:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(CameraXLibraryPigeonUtils.wrapError(e));
          } else {
            Object value = KotlinResults.valueOf(result);
            // Same unwrapping for a Long: a success value of 5L replies [5], and a Failure box
            // replies [null].
            Long longValue = (Long) (value instanceof Result.Failure ? null : value);
            reply.reply(CollectionsKt.listOf(longValue));
          }
          return Unit.INSTANCE;
        }
      case 5:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(CameraXLibraryPigeonUtils.wrapError(e));
          } else {
            reply.reply(CollectionsKt.listOf((Object) null));
          }
          return Unit.INSTANCE;
        }
      case 6:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(CameraXLibraryPigeonUtils.wrapError(e));
          } else {
            Object value = KotlinResults.valueOf(result);
            String text = (String) (value instanceof Result.Failure ? null : value);
            reply.reply(CollectionsKt.listOf(text));
          }
          return Unit.INSTANCE;
        }
      case 7:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(CameraXLibraryPigeonUtils.wrapError(e));
          } else {
            Object value = KotlinResults.valueOf(result);
            ProcessCameraProvider provider =
                (ProcessCameraProvider) (value instanceof Result.Failure ? null : value);
            reply.reply(CollectionsKt.listOf(provider));
          }
          return Unit.INSTANCE;
        }
      // Catches every index not listed above, so an unexpected index is read as a
      // CameraPermissionsError result.
      default:
        {
          Throwable e = KotlinResults.exceptionOf(result);
          if (e != null) {
            reply.reply(CameraXLibraryPigeonUtils.wrapError(e));
          } else {
            Object value = KotlinResults.valueOf(result);
            CameraPermissionsError permissionsError =
                (CameraPermissionsError) (value instanceof Result.Failure ? null : value);
            reply.reply(CollectionsKt.listOf(permissionsError));
          }
          return Unit.INSTANCE;
        }
    }
  }
}
