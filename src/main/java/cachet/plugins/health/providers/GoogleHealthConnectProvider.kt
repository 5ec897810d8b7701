/*
 * Bridges Flutter method-channel calls to Health Connect for sleep data: checking the SDK, reading
 * sleep sessions, checking granted permissions and revoking them. checkAvailability must run
 * first, because it stores the shared client in healthConnectClient, and the other methods answer
 * an empty list or false while that field is null. Each of the other methods does its Health
 * Connect work inside a coroutine on the caller's scope. It answers the MethodChannel.Result from
 * there and turns exceptions into empty or false answers, so no error reaches the Dart side.
 */
package cachet.plugins.health.providers

import android.content.Context
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import cachet.plugins.health.model.toSleepData
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

object GoogleHealthConnectProvider {
    var permissionLauncher: ActivityResultLauncher<Set<String>>? = null
    /**
     * Written only by checkAvailability; loadData, cancelAuth and testAuth copy it into a local
     * before use.
     */
    var healthConnectClient: HealthConnectClient? = null
    var available: Boolean = false

    /**
     * Every key maps to SleepSessionRecord, so any of these names asks for the same sleep-session
     * permission; testAuth also uses the keys as the list of accepted type names.
     */
    val dataTypeMap = hashMapOf(
            "SLEEP_IN_BED" to SleepSessionRecord::class,
            "SLEEP_ASLEEP" to SleepSessionRecord::class,
            "SLEEP_AWAKE" to SleepSessionRecord::class,
            "SLEEP_LIGHT" to SleepSessionRecord::class,
            "SLEEP_DEEP" to SleepSessionRecord::class,
            "SLEEP_REM" to SleepSessionRecord::class,
            "SLEEP_OUT_OF_BED" to SleepSessionRecord::class,
            "SLEEP_SESSION" to SleepSessionRecord::class
    )
    /**
     * Checks availability of Google Health Connect.
     */
    fun checkAvailability(context: Context) {
        // Only the SDK_AVAILABLE status creates a client; any other status just marks the provider
        // unavailable.
        when (HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata")) {
            HealthConnectClient.SDK_AVAILABLE -> {
                try {
                    healthConnectClient = HealthConnectClient.getOrCreate(context)
                    available = true
                } catch (e: Exception) {
                    available = false
                }
            }
            else -> {
                available = false
            }
        }

    }

    /** get data function for google */
    fun loadData(request: ReadRecordsRequest<SleepSessionRecord>, result: MethodChannel.Result, scope: CoroutineScope){
        // The lambda is called at once below; it only groups the null check with the launch.
        val runner = {
            val client = healthConnectClient
            if (client == null) {
                result.success(emptyList<Any>())
            } else {
                try {
                    // launch returns immediately and the result is answered later from the
                    // coroutine, so the outer catch only covers a failure to start it.
                    scope.launch {

                        var sleepList: ArrayList<Any?>? = null

                        try {
                            val response = client.readRecords(request)

                            sleepList = ArrayList()
                            for (record in response.records) {
                                // Each record is converted through toSleepData and its store value
                                // is sent, in the order the response lists them.
                                sleepList.add(record.toSleepData().store)
                            }
                        }catch (e:Exception){
                            // A failed read or conversion discards any partial list, so the caller
                            // gets an empty list rather than some of the records.
                            sleepList = null
                        }
                        result.success(sleepList ?: emptyList<Any>())
                    }
                }catch (e:Exception){
                    result.success(emptyList<Any>())
                }

            }
        }
        runner()

    }
    /**
     * cancelAuth function
     *
     * @returns true if permissions were revoked
     */
    fun cancelAuth(result: MethodChannel.Result, scope: CoroutineScope) {
        val runner = {
            val client = healthConnectClient
            if (client != null) {
                try {
                    scope.launch {
                        var revoked = false
                        try{

                            // The answer is true only when this call returns without throwing.
                            client.permissionController.revokeAllPermissions()
                            revoked = true

                        }catch (e:Exception){
                            revoked = false
                        }

                        result.success(revoked)

                    }
                }catch (e:Exception){
                    result.success(false)
                }
            } else {
                result.success(false)
            }
        }
        runner()
    }

    /**
     * testAuth function
     *
     * Checks whether the app has been granted the requested permissions
     */
    fun testAuth(call: MethodCall, result: MethodChannel.Result, scope: CoroutineScope){
        val runner = runner@{
            val client = healthConnectClient
            if (client != null) {


                // "types" and "permissions" are parallel lists; entry i of permissions sets the
                // access for entry i of types.
                val args: HashMap<*, *> = call.arguments as HashMap<*, *>

                val types: List<String> = (args["types"] as? ArrayList<*>)?.filterIsInstance<String>()!!
                val permissions: List<Int> = (args["permissions"] as? ArrayList<*>)?.filterIsInstance<Int>()!!
                val permList = ArrayList<String>()

                var i = 0
                while (i < types.size) {

                    // Check if this is a known data type
                    val key = types[i]
                    // One unknown name rejects the whole request with false before any permission
                    // is queried.
                    if (key !in dataTypeMap) {
                        // Fail if it is not
                        Log.w("FLUTTER_HEALTH::ERROR", "Datatype " + key + " not found in HC")
                        result.success(false)
                        return@runner
                    }

                    val dataType = dataTypeMap[key]!!
                    // Access 0 adds the read permission only, and any other value adds read and
                    // write. For example, types [SLEEP_ASLEEP, SLEEP_REM] with permissions [0, 1]
                    // give read, read, write for sleep sessions; the repeated entry does not
                    // change the containsAll check.
                    val access = permissions[i]

                    val executed = try{

                        when (access) {

                            0 -> permList.add(HealthPermission.getReadPermission(dataType))
                            else -> permList.addAll(listOf(
                                    HealthPermission.getReadPermission(dataType),
                                    HealthPermission.getWritePermission(dataType)
                            ))
                        }
                        true

                    }catch (e:Exception){
                        false
                    }

                    // An exception while building a permission name answers false and stops the
                    // loop.
                    if (!executed) {
                        result.success(false)
                        return@runner
                    }

                    i++
                }

                try {
                    scope.launch{
                        var permGranted = false

                        try {
                            val availablePerm = client.permissionController.getGrantedPermissions()
                            // Every requested permission must be in the granted set; with an empty
                            // types list permList is empty and the answer is true.
                            permGranted = availablePerm.containsAll(permList)
                        }catch (e:Exception){
                            permGranted = false
                        }
                        result.success(permGranted)
                    }
                }catch (e:Exception){
                    result.success(false)
                }
            } else {
                result.success(false)
            }

        }
        runner()
    }

}
