/*
 * Converts a Health Connect sleep session record into HealthConnectSleepData, turning every
 * instant into epoch milliseconds and nested metadata into plain maps.
 */
package cachet.plugins.health.model

import androidx.health.connect.client.records.SleepSessionRecord

/**
 * Null zone offsets, title, notes and device fields become empty strings, so those keys always
 * hold a string. A zone offset of +02:00 is stored as its id, "+02:00".
 */
fun SleepSessionRecord.toSleepData() =
    HealthConnectSleepData(
        startTime = this.startTime.toEpochMilli(),
        endTime = this.endTime.toEpochMilli(),
        startZoneOffset = this.startZoneOffset?.id ?: "",
        endZoneOffset = this.endZoneOffset?.id ?: "",
        stages = this.stages.map {
            // Each stage becomes a map with start and end in epoch milliseconds and the record's
            // stage value unchanged.
            mapOf(
                "endTime" to it.endTime.toEpochMilli(),
                "startTime" to it.startTime.toEpochMilli(),
                "stage" to it.stage
            )
        },
        title = this.title ?: "",
        notes = this.notes ?: "",
        metaData = mapOf(
            "clientRecordId" to this.metadata.clientRecordId,
            "clientRecordVersion" to this.metadata.clientRecordVersion,
            "lastModifiedTime" to this.metadata.lastModifiedTime.toEpochMilli(),
            "id" to this.metadata.id,
            "recordingMethod" to this.metadata.recordingMethod,
            "device" to mapOf(
                "manufacturer" to (this.metadata.device?.manufacturer ?: ""),
                "model" to (this.metadata.device?.model ?: ""),
                "type" to (this.metadata.device?.type ?: "")
            ),
            "dataOrigin" to mapOf("packageName" to this.metadata.dataOrigin.packageName)
        )
    )
