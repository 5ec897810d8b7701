/*
 * Keeps a sleep session's values in a mutable map, and each typed property reads and writes the
 * map entry of the same name, so the map can be passed on as a plain key-value record. Reading a
 * property whose key was never set throws NoSuchElementException.
 */
package cachet.plugins.health.model

data class HealthConnectSleepData(
    val store: MutableMap<String, Any?> = mutableMapOf(),
) {
    /**
     * Sets all eight keys, so every property getter works right after this constructor.
     */
    constructor(
        startTime: Long,
        endTime: Long,
        startZoneOffset: String,
        endZoneOffset: String,
        metaData: Map<String, Any?>,
        title: String,
        notes: String,
        stages: List<Map<String, Any>>,
    ) : this() {
        this.title = title
        this.notes = notes
        this.startTime = startTime
        this.endTime = endTime
        this.metaData = metaData
        this.endZoneOffset = endZoneOffset
        this.startZoneOffset = startZoneOffset
        this.stages = stages
    }

    var title: String by store
    var notes: String by store
    var startTime: Long by store
    var startZoneOffset: String by store
    var endZoneOffset: String by store
    var endTime: Long by store
    var metaData: Map<String, Any?> by store
    var stages: List<Map<String, Any>> by store
}
