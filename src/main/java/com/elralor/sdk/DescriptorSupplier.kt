/*
 * Each invoke builds a new descriptor from the JSON element's fully qualified class name and a
 * serial kind, passed to SerialDescriptorsKt.b with an empty array. Nothing is cached, so repeated
 * calls return separate instances.
 */
package com.elralor.sdk

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * Supplies the descriptor of one JSON element type for a deferred descriptor, picked by [kind]:
 * 6 JsonPrimitive, 7 JsonNull, 8 JsonObject, any other JsonArray.
 */
class DescriptorSupplier(@JvmField val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        6 -> SerialDescriptorsKt.b("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING, arrayOf())
        // JsonNull gets the ENUM serial kind, while JsonPrimitive above gets the STRING primitive
        // kind.
        7 -> SerialDescriptorsKt.b("kotlinx.serialization.json.JsonNull", SerialKind.ENUM, arrayOf())
        8 -> SerialDescriptorsKt.b("kotlinx.serialization.json.JsonObject", StructureKind.MAP, arrayOf())
        else -> SerialDescriptorsKt.b("kotlinx.serialization.json.JsonArray", StructureKind.LIST, arrayOf())
    }
}
