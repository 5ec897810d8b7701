/*
 * Holds a Huawei Health Kit sleep record in a mutable map through property delegation. The
 * secondary constructor sets all seven keys, so every getter works after it.
 */
package cachet.plugins.health.model

data class HuaWeiHealthKitSleepData(
    val store: MutableMap<String, Any?> = mutableMapOf(),
) {
    constructor(
        type: Int,
        startTime: Long,
        endTime: Long,
        metaData: String,
        sourceDevice: Map<String, Any>,
        updateTime: Long
    ) : this() {
        this.type = type
        this.startTime = startTime
        this.endTime = endTime
        this.metaData = metaData
        this.sourceDevice = sourceDevice
        // Starts with a "values" entry of null, so the key exists before any values are set.
        this.valueHolder = mutableMapOf("values" to null)
        this.updateTime = updateTime
    }

    var type: Int by store
    var startTime: Long by store
    var endTime: Long by store
    var metaData: String by store
    var sourceDevice: Map<String, Any> by store
    var valueHolder: Map<String, Any?> by store
    var updateTime: Long by store
}
