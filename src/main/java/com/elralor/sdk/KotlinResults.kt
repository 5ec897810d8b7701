package com.elralor.sdk

/**
 * Reads a boxed kotlin.Result for Java code: Java cannot call Result's own members (their JVM
 * names are mangled).
 */
object KotlinResults {
    /** The exception of a failed result, else null. */
    @JvmStatic fun exceptionOf(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

    /** The value of a successful result, else null. */
    @JvmStatic fun valueOf(result: Any?): Any? = (result as Result<*>).getOrNull()
}
