/* Stand-in for Segment Analytics for Kotlin; not the real library.
 * Holds only what this project calls or implements. */
package com.segment.analytics.kotlin.core

import kotlinx.serialization.json.JsonObject

sealed class BaseEvent

/** [a] holds the properties. */
class TrackEvent(var a: JsonObject, var event: String) : BaseEvent()

class IdentifyEvent : BaseEvent()

class GroupEvent : BaseEvent()

class ScreenEvent : BaseEvent()

class AliasEvent : BaseEvent()
