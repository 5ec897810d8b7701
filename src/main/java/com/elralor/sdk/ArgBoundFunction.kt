/*
 * Wraps a fixed opcode and two stored arguments in a no-argument function, so a chosen
 * two-argument static call can be set up now and run later. On invoke, the opcode picks a branch,
 * each argument is cast to the type that branch expects, and the call's result is returned as
 * Any?. Opcodes 0 through 28 each have their own branch, and every other value, including
 * negatives, falls to the last one.
 */
package com.elralor.sdk

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.braze.models.Banner
import com.braze.storage.TriggerDataStoreProvider
import com.braze.support.WebContentUtils
import com.braze.ui.actions.UriAction
import com.braze.ui.support.ViewUtils

import java.io.File

import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty

import org.json.JSONArray
import org.json.JSONObject

/**
 * Invokes the two-argument call selected by [opcode] with the bound [arg0] and [arg1].
 */
class ArgBoundFunction(val opcode: Int, val arg0: Any?, val arg1: Any?) : () -> Any? {
    /**
     * Lets callers bind a String second argument; it is only widened to Any? and passed on, so
     * invoke behaves as it does with the primary constructor.
     */
    constructor(opcode: Int, arg0: Any?, arg1: String) : this(opcode, arg0, arg1 as Any?)

    /**
     * The casts are not checked against the opcode at construction, so a mismatched argument type
     * fails with ClassCastException only when the function is invoked.
     */
    override fun invoke(): Any? = when (opcode) {
        0 -> TriggerDataStoreProvider.d(arg0 as TriggerDataStoreProvider, arg1 as String)
        1 -> UriAction.g(arg0 as Uri, arg1 as Bundle)
        2 -> ViewUtils.f(arg0 as View, arg1 as ViewGroup)
        3 -> WebContentUtils.j(arg0 as File, arg1 as String)
        // arg0 is passed here without a cast, so any value, including null, reaches the call.
        4 -> com.braze.support.delegates.a.a(arg0, arg1 as KProperty<*>)
        5 -> com.braze.triggers.managers.a.a(arg0 as com.braze.triggers.actions.a, arg1 as String)
        // Here and in several later branches arg1 is passed first, so the stored order does not
        // always match the call's parameter order.
        6 -> com.braze.models.outgoing.event.a.b(arg1 as String, arg0 as com.braze.enums.f)
        7 -> com.braze.models.outgoing.event.a.b(arg1 as String, arg0 as Array<String>)
        8 -> com.braze.events.b.a(arg0 as Class<*>, arg1 as Set<*>)
        9 -> com.braze.triggers.managers.b.a(arg1 as String, arg0 as Map<*, *>)
        10 -> com.braze.managers.b0.a(arg1 as String, arg0 as com.braze.managers.b0)
        11 -> com.braze.managers.b1.a(arg0 as com.braze.events.internal.t, arg1 as com.braze.managers.x0)
        12 -> com.braze.requests.framework.queue.c.a(
            arg0 as com.braze.requests.f,
            arg1 as com.braze.requests.framework.h,
        )
        // Opcodes 13, 14 and 15 call the same named method and differ only in the type arg1 is
        // cast to, which selects the overload.
        13 -> com.braze.requests.d.a(arg0 as com.braze.requests.d, arg1 as JSONObject)
        14 -> com.braze.requests.d.a(arg0 as com.braze.requests.d, arg1 as JSONArray)
        15 -> com.braze.requests.d.a(arg0 as com.braze.requests.d, arg1 as com.braze.models.response.m)
        16 -> com.braze.triggers.managers.f.a(arg0 as com.braze.triggers.events.b, arg1 as Ref.ObjectRef<*>)
        17 -> com.braze.managers.f.a(arg1 as String, arg0 as View)
        18 -> com.braze.managers.f.a(arg0 as com.braze.managers.c, arg1 as String)
        19 -> com.braze.triggers.actions.g.a(
            arg0 as com.braze.triggers.actions.g,
            arg1 as com.braze.triggers.events.b,
        )
        20 -> com.braze.models.h.a(arg0, arg1 as JSONArray)
        21 -> com.braze.communication.dust.h.a(arg0 as Ref.ObjectRef<*>, arg1 as Ref.ObjectRef<*>)
        22 -> com.braze.managers.i.a(arg1 as String, arg0 as Banner)
        23 -> com.braze.managers.i.a(arg0 as com.braze.managers.i, arg1 as List<*>)
        24 -> com.braze.storage.l.a(arg0 as Set<*>, arg1 as Set<*>)
        25 -> com.braze.storage.l.a(arg0 as Ref.ObjectRef<*>, arg1 as com.braze.storage.l)
        26 -> com.braze.managers.m.a(arg0 as com.braze.managers.m, arg1 as String)
        27 -> com.braze.storage.q.a(arg0 as Map<*, *>, arg1 as Set<*>)
        28 -> com.braze.managers.q.a(arg0 as com.braze.managers.q, arg1 as com.braze.models.k)
        else -> com.braze.storage.s0.a(arg0 as com.braze.storage.s0, arg1 as Set<*>)
    }
}
