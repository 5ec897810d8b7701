/*
 * Listens to every session the plugin builds and turns each callback into an event on the event
 * channel, tagged with its kind. Each image is both offered to the shared flow for the preview and
 * sent as a map. Vital signs and final results both pass through vitalSignToMap. The plugin
 * assigns session on each create call and reads it for start and stop; terminate ends and forgets
 * it.
 */
package com.elralor.flutter_sdk

import com.elralor.sdk.api.SessionEnabledVitalSigns
import com.elralor.sdk.api.alerts.ErrorData
import com.elralor.sdk.api.alerts.WarningData
import com.elralor.sdk.api.images.ImageData
import com.elralor.sdk.api.images.ImageListener
import com.elralor.sdk.api.license.LicenseInfo
import com.elralor.sdk.api.session.Session
import com.elralor.sdk.api.session.SessionInfoListener
import com.elralor.sdk.api.session.SessionState
import com.elralor.sdk.api.vital_signs.VitalSign
import com.elralor.sdk.api.vital_signs.VitalSignTypes
import com.elralor.sdk.api.vital_signs.VitalSignsListener
import com.elralor.sdk.api.vital_signs.VitalSignsResults
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the session the Dart side controls and listens to it: its events go to the event channel,
 * its images to [imageFlow], which the preview draws.
 */
class SessionManager(private val eventChannel: ElraLorEventChannel) :
    ImageDataSource, SessionInfoListener, VitalSignsListener, ImageListener {

    /**
     * There is one extra buffer slot, no replay and the default overflow policy, so tryEmit never
     * blocks. While a collector is still busy with a buffered image, a newer one is dropped; with
     * no collector, images are discarded.
     */
    val imageFlow = MutableSharedFlow<ImageData>(extraBufferCapacity = 1)
    /**
     * The session that start, stop and terminate act on: null until a create call succeeds and
     * null again after terminate.
     */
    var session: Session? = null

    fun terminate() {
        session?.terminate()
        // Cleared after terminate, so a later start answers NO_SESSION instead of reaching the
        // ended session.
        session = null
    }

    override fun onImage(imageData: ImageData) {
        // The result of tryEmit is ignored, so the preview may skip frames while the event below
        // is still sent for every image.
        imageFlow.tryEmit(imageData)
        eventChannel.sendEvent(mapOf("roi" to imageData.roi?.toMap(), "validity" to imageData.imageValidity,
            "captureData" to imageData.captureData?.toMap()), "imageData")
    }

    override fun onSessionStateChange(sessionState: SessionState) {
        // Sent as its ordinal, so the receiver must keep the same SessionState constant order.
        eventChannel.sendEvent(sessionState.ordinal, "sessionState")
    }

    override fun onWarning(warningData: WarningData) {
        eventChannel.sendEvent(warningData.toMap(), "warning")
    }

    override fun onError(errorData: ErrorData) {
        eventChannel.sendEvent(errorData.toMap(), "error")
    }

    override fun onLicenseInfo(licenseInfo: LicenseInfo) {
        eventChannel.sendEvent(mapOf("activationId" to licenseInfo.licenseActivationInfo?.activationID), "licenseInfo")
    }

    override fun onEnabledVitalSigns(enabledVitalSigns: SessionEnabledVitalSigns) {
        // Lists the enabled types in VitalSignTypes.all() order, e.g. an empty list when none is
        // enabled.
        eventChannel.sendEvent(VitalSignTypes.all().filter { enabledVitalSigns.isEnabled(it) }, "enabledVitalSigns")
    }

    override fun onVitalSign(vitalSign: VitalSign) {
        vitalSignToMap(vitalSign)?.let { eventChannel.sendEvent(it, "vitalSign") }
    }

    override fun onFinalResults(results: VitalSignsResults) {
        // Types without a result, or whose result maps to null, are left out, so the list can be
        // shorter than VitalSignTypes.all() but keeps its order.
        eventChannel.sendEvent(VitalSignTypes.all().mapNotNull { type -> results.getResult(type)?.let { vitalSignToMap(it) } }, "finalResults")
    }
}
