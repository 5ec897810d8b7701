// Stand-in for androidx.health.connect.client.request.ReadRecordsRequest (Health Connect client, AAR only); not
// the real library. Kotlin, as the library is, so callers can name its arguments.
package androidx.health.connect.client.request

import androidx.health.connect.client.records.Record
import androidx.health.connect.client.time.TimeRangeFilter
import kotlin.reflect.KClass

/**
 * This stub takes no origin filter, page size or page token, all of which the library's request
 * accepts.
 */
class ReadRecordsRequest<T : Record>(
    val recordType: KClass<T>,
    val timeRangeFilter: TimeRangeFilter,
    val ascendingOrder: Boolean = true,
)
