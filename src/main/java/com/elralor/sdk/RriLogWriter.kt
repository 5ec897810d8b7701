/*
 * Holds the RRi log's target folder, which is null until set.
 */
package com.elralor.sdk

/** The RRi log of a measurement: the folder it is written to, set at measurement start. */
class RriLogWriter : RriLogTarget {
    var directory: String? = null
}
