/*
 * A fun interface, so a lambda returning the executor can stand in for it; the result is untyped
 * and may be null.
 */
package com.elralor.sdk

/** Supplies the executor a deferred call runs on, when first asked. */
fun interface ExecutorProvider {
    operator fun invoke(): Any?
}
