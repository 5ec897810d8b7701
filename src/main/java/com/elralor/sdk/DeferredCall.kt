/*
 * Wraps a shared reference and a selector as a no-argument function: invoking it passes the
 * reference itself to one of thirteen static helpers and returns that helper's result. Kinds 0
 * through 11 each pick their own helper, and every other value, negative ones included, falls to
 * the last branch.
 */
package com.elralor.sdk

import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils

import kotlin.jvm.internal.Ref

class DeferredCall(val ref: Ref.ObjectRef<Any?>, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return Braze.Y0(ref)
            1 -> return Braze.D2(ref)
            2 -> return Braze.k(ref)
            3 -> return UriUtils.c(ref)
            4 -> return UriUtils.b(ref)
            5 -> return ValidationUtils.e(ref)
            6 -> return WebContentUtils.i(ref)
            7 -> return WebContentUtils.b(ref)
            8 -> return com.braze.communication.dust.g.a(ref)
            9 -> return com.braze.communication.dust.h.a(ref)
            10 -> return com.braze.communication.dust.h.b(ref)
            11 -> return com.braze.storage.l.a(ref)
            else -> return com.braze.managers.n.a(ref)
        }
    }
}
