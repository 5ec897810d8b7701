package com.elralor.sdk

import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraPresenceProvider

/**
 * Camera presence refresh step. [kind] 0 reposts itself on the provider's
 * executor; otherwise, while the provider is active and still holds the same
 * [cameraIds], it triggers a refresh and schedules the next attempt with one
 * attempt fewer.
 */
class PresenceRefreshRunnable(
    @JvmField val provider: CameraPresenceProvider,
    @JvmField val cameraIds: List<*>,
    @JvmField val attemptsLeft: Int,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 only moves the work onto provider.a. There, a copy with kind 1 does the check
            // and the refresh.
            0 -> provider.a.execute(PresenceRefreshRunnable(provider, cameraIds, attemptsLeft, 1))
            else -> {
                // Stops when provider.l is false or provider.k no longer equals cameraIds. A retry
                // left from an older camera list therefore does nothing.
                if ((provider.l.get()) && (provider.k == cameraIds)) {
                    Logger.a("CameraPresencePrvdr", "Triggering refresh. Attempts left: $attemptsLeft")
                    provider.h?.c()

                    // Example: a run started with 3 logs "Attempts left: 3" and passes 2 to
                    // provider.e.
                    provider.e(attemptsLeft - 1, cameraIds)
                }
            }
        }
    }
}
