package cachet.plugins.health

import io.flutter.plugin.common.MethodChannel

// Holds the pending result of an authorization request.
class ResultWrapper {
    /**
     * Holds one pending reply at a time; a newer request replaces it.
     */
    var result: MethodChannel.Result? = null
}
