/*
 * Returns, on each invoke, the value chosen by the selector. Most selectors call a no-argument
 * static or companion function, 20 returns a fixed integer, and 22 reads a system property bit
 * list. Selectors 0 through 28 each have a branch, and any other value uses the last one.
 */
package com.elralor.sdk

import androidx.core.backported.fixes.SystemPropertyResolver

import com.braze.configuration.RuntimeAppConfigurationProvider
import com.braze.storage.PushDeliveryDataStoreProvider
import com.braze.storage.PushMaxDataStoreProvider
import com.braze.storage.SdkMetadataDataStoreProvider
import com.braze.storage.TriggerDataStoreProvider
import com.braze.support.PermissionUtils
import com.braze.support.ReflectionUtils
import com.braze.support.StringUtils
import com.google.firebase.sessions.SessionData

import java.util.BitSet

/**
 * Supplies a value chosen by [selector] when invoked.
 */
class ValueSupplier(val selector: Int) : () -> Any? {

    /**
     * Any SystemPropertyResolver gives selector 22; the resolver itself is neither stored nor
     * used.
     */
    constructor(resolver: SystemPropertyResolver) : this(22)

    override fun invoke(): Any? = when (selector) {
        0 -> PermissionUtils.e()
        1 -> PermissionUtils.k()
        2 -> PermissionUtils.j()
        3 -> PermissionUtils.i()
        4 -> PermissionUtils.g()
        5 -> PermissionUtils.c()
        6 -> PushDeliveryDataStoreProvider.Companion.a()
        7 -> PushDeliveryDataStoreProvider.Companion.c()
        8 -> PushMaxDataStoreProvider.Companion.b()
        9 -> PushMaxDataStoreProvider.Companion.d()
        10 -> ReflectionUtils.d()
        11 -> ReflectionUtils.g()
        12 -> ReflectionUtils.a()
        13 -> ReflectionUtils.f()
        14 -> ReflectionUtils.c()
        15 -> RuntimeAppConfigurationProvider.b()
        16 -> SdkMetadataDataStoreProvider.Companion.d()
        17 -> SdkMetadataDataStoreProvider.Companion.a()
        18 -> SdkMetadataDataStoreProvider.Companion.c()
        19 -> SessionData.a()
        20 -> 33554432
        21 -> StringUtils.a()
        22 -> readLongOverrideList()
        23 -> TriggerDataStoreProvider.Companion.e()
        24 -> TriggerDataStoreProvider.Companion.i()
        25 -> TriggerDataStoreProvider.Companion.h()
        26 -> TriggerDataStoreProvider.Companion.g()
        27 -> TriggerDataStoreProvider.Companion.d()
        28 -> TriggerDataStoreProvider.Companion.c()
        else -> TriggerDataStoreProvider.Companion.j()
    }

    // Reads the comma-separated long list system property and returns the indices of its set bits.
    private fun readLongOverrideList(): Set<Int> {
        // Stays as set here when reflection fails, so the property is then treated as unset.
        var longListStr = ""
        try {
            val sysProps = Class.forName("android.os.SystemProperties")
            val get = sysProps.getMethod("get", String::class.java, String::class.java)
            // The class is looked up by name and get is invoked through reflection with a key and
            // a default; the class object is passed as receiver, which works because get is
            // static.
            longListStr = get.invoke(sysProps, "ro.build.backported_fixes.alias_bitset.long_list", "") as String
        } catch (e: Exception) {
            // Ignored
        }
        // Parsing stops at the first entry that is not a number
        val longList =
            buildList {
                // An unset property yields one blank part that fails toLong, giving an empty list.
                // For example, "5,x,2" gives [5].
                for (part in longListStr.split(',')) {
                    try {
                        add(part.toLong())
                    } catch (e: NumberFormatException) {
                        break
                    }
                }
            }

        // Each long supplies 64 bits, lowest first, so bit j of long i becomes index 64*i+j. For
        // example, [5] sets indices 0 and 2.
        val bitmap = BitSet.valueOf(longList.toLongArray())
        val bits = bitmap.size()
        // valueOf drops trailing zero longs, so size is 0 when no long had a set bit, and the scan
        // is skipped.
        if (bits == 0) {
            return emptySet()
        }

        val result = mutableSetOf<Int>()
        var i = 0
        // Index 0 is tested directly, then nextSetBit jumps to each later set bit and returns -1
        // after the last, which ends the loop.
        while (i >= 0) {
            if (bitmap[i]) {
                result.add(i)
            }
            // Stops before i + 1 would overflow past Int.MAX_VALUE.
            if (i == Int.MAX_VALUE) {
                break
            }
            i = bitmap.nextSetBit(i + 1)
        }
        return result
    }
}
