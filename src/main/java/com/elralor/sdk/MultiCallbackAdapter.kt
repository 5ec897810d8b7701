/*
 * Lets a single object serve as any of six callback types from Android, CameraX, Google and Huawei
 * task APIs and Flutter. Every method casts the same stored target to the type it needs. An
 * instance therefore works only for the interface its target fits, and calling another method
 * throws ClassCastException.
 */
package com.elralor.sdk

import android.util.Log
import android.view.View

import androidx.camera.camera2.adapter.ZslControlImpl
import androidx.camera.camera2.impl.Camera2Logger
import androidx.camera.core.ImageProxy
import androidx.camera.core.Logger
import androidx.camera.core.impl.ImageReaderProxy

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.health.aaci
import com.huawei.hms.hihealth.data.aabc

import io.flutter.util.ViewUtils

import java.util.concurrent.CountDownLatch

class MultiCallbackAdapter(@JvmField val target: Any?) :
    Continuation<Any?, Any?>,
    ViewUtils.ViewVisitor,
    SynchronizationGuard.CriticalSection<Any?>,
    ImageReaderProxy.OnImageAvailableListener,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?> {

    /**
     * Returns true on the first class the view is an instance of. An empty array gives false, and
     * a null element throws through !!.
     */
    override fun a(view: View): Boolean {
        val classes = target as Array<Class<*>?>
        for (i in classes.indices) {
            if (classes[i]!!.isInstance(view)) {
                return true
            }
        }
        return false
    }

    /**
     * A null image means nothing new is ready and is skipped. An IllegalStateException from
     * acquiring is logged when the logger allows it and is not rethrown.
     */
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val zslControl = target as ZslControlImpl
        val image: ImageProxy?
        try {
            image = imageReader.acquireLatestImage()

            if (image != null) {
                zslControl.c.b(image)
            }
        } catch (e: IllegalStateException) {
            if (Logger.e(6, "CXCP")) {
                Log.e(Camera2Logger.a, "Failed to acquire latest image")
            }
        }
    }

    // Schedules a job for every transport context that still has stored events.
    override fun execute(): Any? {
        val initializer: WorkInitializer = target as WorkInitializer
        val sqLiteEventStore = initializer.b as SQLiteEventStore
        val database = sqLiteEventStore.b()
        // The read runs in a transaction that is ended in finally, so it closes even when the
        // query or row parsing throws. It is marked successful only after the list is built.
        database.beginTransaction()

        val transportContexts: List<TransportContext?>
        try {
            // DISTINCT over the join lists a context once however many events it has, and contexts
            // with no events are left out.
            transportContexts = SQLiteEventStore.u(
                database.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ),
                com.google.android.datatransport.runtime.scheduling.persistence.c(0)
            ) as List<TransportContext?>
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }

        // Jobs are scheduled only after the transaction has ended, with the same arguments 1 and
        // false for every context.
        for (transportContext in transportContexts) {
            (initializer.c as JobInfoScheduler).a(transportContext, 1, false)
        }
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        com.braze.managers.g0.a(target as com.braze.managers.g0, task)
    }

    override fun onSuccess(result: Any?) {
        aaci.a(target as aaci, result as aabc?)
    }

    override fun then(task: Task<Any?>): Any? {
        return Utils.a(target as CountDownLatch, task)
    }
}
