/*
 * Bundles one deferred call, chosen by kind, with an untyped target, payload and int code, and
 * performs it in run(). The casts in each case fix the types that target and payload must have.
 * Kind 0 reports a camera capture event, and kinds 1 and 2 deliver activity results through the
 * activity's result registry. Kind 3 passes code and payload to the profile writer's b field, kind
 * 4 dispatches a DRM event, and kind 5, kind 6 and all other values call HiHealthKit authorization
 * and result methods.
 */
package com.elralor.sdk;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.huawei.hihealth.HiHealthKitApi;
import com.huawei.hihealth.HiHealthKitExtendApi;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.auth.IAuthorizationListener;

public final class MultiTaskRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int code;

    /**
     * Always sets kind 0; the map argument is not stored.
     */
    public MultiTaskRunnable(final CameraCaptureCallback target, final CameraCallbackMap map, final RequestMetadata payload, final int code) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    /**
     * The two general constructors differ only in the order of code and payload, and both take
     * kind last.
     */
    public MultiTaskRunnable(final Object target, final int code, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    public MultiTaskRunnable(final Object target, final Object payload, final int code, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void run() {
        // Negative values and every number from 7 up reach the default, which expects a
        // HiHealthKitExtendApi target and an IAuthorizationListener payload.
        switch (this.kind) {
            default: {
                HiHealthKitExtendApi.s((HiHealthKitExtendApi)this.target, (IAuthorizationListener)this.payload, this.code);
                return;
            }
            case 6: {
                HiHealthKitApi.s((HiHealthKitApi)this.target, (IAuthorizationListener)this.payload, this.code);
                return;
            }
            case 5: {
                HiHealthKitApi.k(this.code, (HiHealthKitApi)this.target, (ResultCallback)this.payload);
                return;
            }
            case 4: {
                // Fields a and b of the dispatcher become the first two arguments of F on the
                // payload listener, followed by code.
                final DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher)this.target;
                ((DrmSessionEventListener)this.payload).F(eventDispatcher.a, eventDispatcher.b, this.code);
                return;
            }
            case 3: {
                ((DeviceProfileWriter)this.target).b.b(this.code, this.payload);
                return;
            }
            case 2: {
                final ActivityResultRegistry registry = (ComponentActivity$activityResultRegistry$1)this.target;
                final IntentSender.SendIntentException exception = (IntentSender.SendIntentException)this.payload;
                final int registryConstant = ComponentActivity$activityResultRegistry$1.j;
                // Passes code, 0 and an Intent whose action and extra are the activity-result
                // contract's INTENT_SENDER_REQUEST keys. The SendIntentException is stored under
                // that extra.
                registry.b(this.code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            case 1: {
                final ActivityResultRegistry registry = (ComponentActivity$activityResultRegistry$1)this.target;
                final ActivityResultContract.SynchronousResult result = (ActivityResultContract.SynchronousResult)this.payload;
                final int registryConstant = ComponentActivity$activityResultRegistry$1.j;
                // Delivers a result that was already computed synchronously: field a of the
                // SynchronousResult is passed with the request code.
                registry.a(this.code, result.a);
                return;
            }
            // CameraCallbackMap.e converts the RequestMetadata payload before d is called on the
            // callback with code.
            case 0: {
                ((CameraCaptureCallback)this.target).d(CameraCallbackMap.e((RequestMetadata)this.payload), this.code);
            }
        }
    }
}
