/*
 * Packages one deferred library call as a no-argument function. Three untyped slots and an integer
 * kind are stored at construction, and invoke casts the slots to the types the chosen branch
 * expects and returns that call's result. The secondary constructors only place typed arguments
 * into the slots and, for two of them, fix the kind. Only kind 4 does more, deriving a camera
 * operating mode from the session configuration before the graph config is built.
 */
package com.elralor.sdk

import androidx.camera.camera2.adapter.GraphStateToCameraStateAdapter
import androidx.camera.camera2.adapter.SessionConfigAdapter
import androidx.camera.camera2.impl.CameraGraphConfigProvider
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.core.Log
import androidx.camera.core.impl.SessionConfig

import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.enums.GeofenceTransitionType
import com.braze.events.IValueCallback
import com.braze.models.inappmessage.IInAppMessage

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

import org.json.JSONObject

/**
 * The slot names do not describe roles, since every branch reads them in its own order: kind 1
 * takes tertiary as Braze and primary as the callback, while kind 3 takes secondary as the pinner.
 */
class BrazeActionThunk(
    @JvmField val secondary: Any?,
    @JvmField val primary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    constructor(primary: com.braze.configuration.d, secondary: String, tertiary: Any?)
        : this(secondary, primary, tertiary, 2)

    /**
     * The caller picks the kind, but these argument types fit only kinds 6 and 7: tertiary must be
     * a response model for 6 or an in-app message for 7.
     */
    constructor(primary: com.braze.requests.d, tertiary: Any?, secondary: String, kind: Int)
        : this(secondary, primary, tertiary, kind)

    constructor(secondary: List<*>, tertiary: Braze, primary: IValueCallback<*>)
        : this(secondary, primary, tertiary, 1)

    /**
     * Types are checked here, not at construction, so a slot that does not fit the kind throws
     * ClassCastException on invoke. Every kind other than 0 to 7, negatives included, reaches the
     * final branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Braze.c1(
            secondary as String,
            primary as GeofenceTransitionType,
            tertiary as Braze
        )
        1 -> Braze.s1(
            secondary as List<*>,
            tertiary as Braze,
            primary as IValueCallback<*>
        )
        2 -> CachedConfigurationProvider.c(
            primary as com.braze.configuration.d,
            secondary as String,
            tertiary
        )
        // The pinner's b must be set, or !! throws NullPointerException; a receives the address's
        // h.d and the handshake's a().
        3 -> (secondary as CertificatePinner).b!!.a(
            (tertiary as Address).h.d,
            (primary as Handshake).a()
        )
        4 -> {
            val sessionConfigAdapter: SessionConfigAdapter = secondary as SessionConfigAdapter
            val cameraGraphConfigProvider: CameraGraphConfigProvider = primary as CameraGraphConfigProvider
            val graphStateToCameraStateAdapter: GraphStateToCameraStateAdapter = tertiary as GraphStateToCameraStateAdapter

            // The stored session config is used only when the validating builder's c() reports
            // true; otherwise null is passed on and the mode falls back to 0.
            val sessionConfig = if ((sessionConfigAdapter.e.value as SessionConfig.ValidatingBuilder).c()) {
                sessionConfigAdapter.f.value as SessionConfig
            } else {
                null
            }
            // Session type 1 becomes OperatingMode.b, and 0 or a missing config gives 0. Any other
            // type passes through as the mode unless it equals OperatingMode.b, which throws
            // below.
            val operatingMode = when (val sessionType = sessionConfig?.h) {
                null -> 0
                1 -> CameraGraph.OperatingMode.b
                0 -> 0
                else -> {
                    // Other session types are passed on as the operating mode itself,
                    // unless they collide with one of the standard modes.
                    if (sessionType == 0 || sessionType == CameraGraph.OperatingMode.b) {
                        // Logging depends on the Log.e flag, but the exception below is thrown
                        // either way.
                        if (Log.e) {
                            android.util.Log.e(
                                "CXCP",
                                "Custom operating mode $sessionType conflicts with standard modes"
                            )
                        }
                        throw IllegalArgumentException("kotlin.Unit")
                    }
                    sessionType
                }
            }
            // The two maps are the same adapter's c and d values, read at call time.
            cameraGraphConfigProvider.a(
                operatingMode,
                sessionConfig,
                false,
                graphStateToCameraStateAdapter,
                null,
                sessionConfigAdapter.c.value as Map<*, *>,
                sessionConfigAdapter.d.value as Map<*, *>,
            )
        }
        5 -> com.braze.events.d.a(
            secondary as com.braze.events.d,
            primary as Class<*>,
            tertiary
        )
        6 -> com.braze.requests.d.a(
            primary as com.braze.requests.d,
            tertiary as com.braze.models.response.c,
            secondary as String
        )
        7 -> com.braze.requests.d.a(
            primary as com.braze.requests.d,
            tertiary as IInAppMessage,
            secondary as String
        )
        else -> com.braze.communication.e.a(
            secondary as com.braze.requests.util.c,
            primary as Map<*, *>,
            tertiary as JSONObject
        )
    }
}
