/*
 * Connects the Flutter method channel "flutter_health" to two health backends, choosing Huawei
 * Health Kit when the device brand or manufacturer contains HUAWEI and Google Health Connect
 * otherwise, separately for each call. onAttachedToEngine must run first because it supplies the
 * application context and coroutine scope that the handlers rely on, and onAttachedToActivity then
 * supplies the activity and registers the Health Connect permission launcher. Permission and data
 * calls are passed to the provider objects along with the Flutter Result and the scope, and those
 * objects answer it. requestAuthorization is answered later: its Result waits in resultWrapper
 * until the launcher callback or onActivityResult for request code 8888 replies.
 */
package cachet.plugins.health

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import cachet.plugins.health.providers.GoogleHealthConnectProvider
import cachet.plugins.health.providers.HuaWeiHealthKitProvider
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.result.HealthKitAuthResult
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry
import java.time.Instant
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class HealthPlugin : MethodCallHandler, PluginRegistry.ActivityResultListener, Result, ActivityAware, FlutterPlugin {
    private var mChannel: MethodChannel? = null
    private var activity: Activity? = null
    private var context: Context? = null
    private var executor: ExecutorService? = null
    /**
     * Set in onAttachedToEngine; if a provider call reads it before then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope
    /**
     * Holds only one pending authorization Result, so a second requestAuthorization replaces the
     * first before it is answered.
     */
    private val resultWrapper = ResultWrapper()

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // SupervisorJob keeps one failed child coroutine from cancelling the scope, so later calls
        // can still launch in it.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main) // run on UI thread
        mChannel = MethodChannel(binding.binaryMessenger, "flutter_health")
        mChannel!!.setMethodCallHandler(this)
        context = binding.applicationContext
        // A fixed pool of four threads, shut down again in onDetachedFromEngine.
        executor = Executors.newFixedThreadPool(4)

        // check if Google Health Connect client work is available for current device
        GoogleHealthConnectProvider.checkAvailability(context!!)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "getSdkStatus" -> {
                // Any status other than SDK_AVAILABLE, such as one that needs a provider update,
                // is reported as false.
                result.success(
                    HealthConnectClient.getSdkStatus(context!!, "com.google.android.apps.healthdata") == HealthConnectClient.SDK_AVAILABLE
                )
            }

            "installHealthConnect" -> {
                // This runs from the application context, not an activity, and Android refuses
                // startActivity from a non-activity context unless FLAG_ACTIVITY_NEW_TASK is set.
                val ctx = context!!
                val uri =
                    Uri.parse("market://details?id=com.google.android.apps.healthdata&url=healthconnect%3A%2F%2Fonboarding")
                ctx.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    setPackage("com.android.vending")
                    data = uri
                    // create market intent not as part of the app's task
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("overlay", true)
                    putExtra("callerId", ctx.packageName)
                })
                result.success(null)
            }

            "hasPermissions" -> {
                if (context == null) {
                    result.success(false)
                    return
                }
                // The backend is chosen on every call rather than once, so each handler repeats
                // this brand check.
                if (isHuaweiDevice()) {
                    // Check app authorization with Huawei Health.
                    HuaWeiHealthKitProvider.checkHealthAppAuthorization(activity) { authorized ->
                        result.success(authorized)
                    }
                } else {
                    if (GoogleHealthConnectProvider.available) {
                        GoogleHealthConnectProvider.testAuth(call, result, scope)
                    } else {
                        result.success(false)
                    }
                }
            }

            "requestAuthorization" -> {
                if (context == null) {
                    result.success(false)
                    return
                }
                // Stored before any branch runs; branches that fail at once answer directly, and
                // the others leave the answer to the launcher callback or onActivityResult.
                resultWrapper.result = result

                if (isHuaweiDevice()) {
                    // For HuaWei Health Authorization
                    if (activity != null) {
                        try {
                            val sleep = "https://www.huawei.com/healthkit/sleep.read"
                            val scopeList = arrayOf(sleep) // Pass desired scopes.

                            val intent: Intent = HuaweiHiHealth.getSettingController(activity).requestAuthorizationIntent(
                                scopeList,
                                true
                            )
                            // Request code 8888 is the value onActivityResult matches to recognise
                            // this Huawei authorization flow.
                            activity!!.startActivityForResult(intent, 8888)
                        } catch (e: Exception) {
                            result.success(false)
                            e.printStackTrace()
                        }
                    } else {
                        result.success(false)
                    }
                } else {
                    // Re-check Health Connect availability before requesting permissions.
                    GoogleHealthConnectProvider.checkAvailability(context!!)
                    if (GoogleHealthConnectProvider.available) {
                        val launcher = GoogleHealthConnectProvider.permissionLauncher
                        if (launcher != null) {
                            val permissionsList: ArrayList<String> = ArrayList()
                            // Both lists are required; if either key is missing or not a list, the
                            // !! throws before any permission is built.
                            val map = call.arguments as HashMap<*, *>
                            val types = (map["types"] as? ArrayList<*>)?.filterIsInstance<String>()!!
                            val permissions = (map["permissions"] as? ArrayList<*>)?.filterIsInstance<Int>()!!

                            // types and permissions are paired by index, so permissions must be at
                            // least as long as types.
                            for ((i, typeKey) in types.withIndex()) {
                                if (!GoogleHealthConnectProvider.dataTypeMap.containsKey(typeKey)) {
                                    Log.w(
                                        "FLUTTER_HEALTH::ERROR",
                                        "Datatype $typeKey not found in HC"
                                    )
                                    result.success(false)
                                    return
                                }
                                // Access 0 asks for read only, and any other value asks for read
                                // and write; for example, two types with access [0, 1] give three
                                // permission strings.
                                val access = permissions[i]
                                val dataType =
                                    GoogleHealthConnectProvider.dataTypeMap[typeKey]!!
                                val permission = runCatching {
                                    if (access == 0) {
                                        permissionsList.add(
                                            HealthPermission.getReadPermission(dataType)
                                        )
                                    } else {
                                        permissionsList.addAll(
                                            listOf(
                                                HealthPermission.getReadPermission(dataType),
                                                HealthPermission.getWritePermission(dataType)
                                            )
                                        )
                                    }
                                }
                                // The block's value is the Boolean returned by add or addAll, so
                                // getOrNull is null only when building a permission threw.
                                if (permission.getOrNull() == null) {
                                    result.success(false)
                                    return
                                }
                            }
                            // Converting to a set drops duplicates when the same type appears
                            // twice.
                            launcher.launch(permissionsList.toSet())
                        } else {
                            result.success(false)
                            Log.i("FLUTTER_HEALTH", "Permission launcher not found")
                        }
                    } else {
                        result.success(false)
                    }
                }
            }

            "revokePermissions" -> {
                if (context == null) {
                    result.success(false)
                    return
                }
                if (isHuaweiDevice()) {
                    if (activity != null) {
                        try {
                            // If either the consents controller or its task is null, the run block
                            // answers false.
                            HuaweiHiHealth.getConsentsController(activity)?.cancelAuthorization(false)?.let { task ->
                                task.addOnSuccessListener { result.success(true) }
                                task.addOnFailureListener { result.success(false) }
                            } ?: run {
                                result.success(false)
                            }
                        } catch (e: Exception) {
                            result.success(false)
                            e.printStackTrace()
                        }
                    } else {
                        result.success(false)
                    }
                } else {
                    if (GoogleHealthConnectProvider.available) {
                        GoogleHealthConnectProvider.cancelAuth(result, scope)
                    } else {
                        result.success(false)
                    }
                }
            }

            "fetchSleepStagesData" -> {
                if (context == null) {
                    result.success(null)
                    return
                }
                if (isHuaweiDevice()) {
                    // Huawei Health Kit
                    val startTime: Long? = call.argument<Number>("startTime")?.toLong()
                    val endTime: Long = call.argument<Number>("endTime")!!.toLong()
                    val limit: Int = call.argument<Number>("limit")!!.toInt()
                    val isAscending: Boolean = call.argument("isAscending")!!
                    // One minute, which gives 60000 milliseconds as an Int.
                    val maxWaitTime = TimeUnit.MINUTES.toMillis(1).toInt()
                    val currentActivity = activity
                    val paramObj = mapOf(
                        "startTime" to startTime,
                        "endTime" to endTime,
                        "limit" to limit,
                        "isAscending" to isAscending,
                        "timeout" to maxWaitTime
                    )
                    HuaWeiHealthKitProvider.checkHealthAppAuthorization(currentActivity) { authorized ->
                        if (authorized) {
                            HuaWeiHealthKitProvider.readSleepData(paramObj, currentActivity, result)
                        } else {
                            result.success(null)
                        }
                    }
                } else {
                    // Health Connect
                    if (GoogleHealthConnectProvider.available) {
                        // Health Connect needs both bounds, so a missing startTime throws here;
                        // limit is not read in this path.
                        val startTime = Instant.ofEpochMilli(call.argument<Number>("startTime")!!.toLong())
                        val endTime = Instant.ofEpochMilli(call.argument<Number>("endTime")!!.toLong())
                        val isAscending: Boolean = call.argument("isAscending")!!
                        val request = ReadRecordsRequest(
                            SleepSessionRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(startTime, endTime),
                            ascendingOrder = isAscending
                        )
                        // The provider receives the Result and answers it once the read completes
                        // in the coroutine scope.
                        GoogleHealthConnectProvider.loadData(request, result, scope)
                    } else {
                        result.success(null)
                    }
                }
            }

            else -> result.notImplemented()
        }
    }

    // These are not needed.
    override fun success(result: Any?) {}

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}

    override fun notImplemented() {}

    companion object {
        /**
         * Uppercasing with Locale.ROOT keeps the match independent of the device language; for
         * example, a brand of "huawei" becomes "HUAWEI" and matches, and a matching manufacturer
         * alone is also enough.
         */
        fun isHuaweiDevice(): Boolean {
            val brandUpperCased = Build.BRAND.uppercase(Locale.ROOT)
            val manufacturerUpperCased = Build.MANUFACTURER.uppercase(Locale.ROOT)
            return (brandUpperCased.contains("HUAWEI") || manufacturerUpperCased.contains("HUAWEI"))
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // Skipped when the plugin is no longer attached to an engine.
        if (mChannel == null) return

        binding.addActivityResultListener(this)
        activity = binding.activity

        // The host activity must be a ComponentActivity, because this cast is unchecked and
        // registerForActivityResult comes from that class.
        GoogleHealthConnectProvider.permissionLauncher = (activity as ComponentActivity).registerForActivityResult(
            PermissionController.createRequestPermissionResultContract()
        ) { granted ->
            resultWrapper.result?.success(granted.isNotEmpty())
        }
    }

    override fun onDetachedFromActivityForConfigChanges() {
        // Dropping the activity and launcher here stops a destroyed activity from being used while
        // the configuration changes.
        onDetachedFromActivity()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // Registers the result listener and a new permission launcher against the recreated
        // activity.
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {
        if (mChannel == null) return
        activity = null
        GoogleHealthConnectProvider.permissionLauncher = null
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        mChannel = null
        activity = null
        // Throws if the engine is detached without a matching attach, because the executor would
        // still be null.
        executor!!.shutdown()
        executor = null
        resultWrapper.result = null
        // Resetting the shared provider state makes a later attach look up availability and the
        // client again instead of reusing old values.
        GoogleHealthConnectProvider.healthConnectClient = null
        GoogleHealthConnectProvider.available = false
    }

    // Handles Huawei authorization activity and cancellation result.
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        // Any other request code belongs to another listener and is ignored.
        if (requestCode == 8888) {
            val currentActivity = activity
            val wrapper = resultWrapper
            when (resultCode) {
                RESULT_OK -> {
                    Log.i("FLUTTER_HEALTH", "Access Granted (Huawei Health)!")
                    val pending = wrapper.result
                    // A missing activity or intent counts as not granted, and the caller still
                    // gets false instead of no answer.
                    val granted = if (currentActivity != null && intent != null) {
                        try {
                            val result: HealthKitAuthResult? = HuaweiHiHealth.getSettingController(currentActivity)
                                .parseHealthKitAuthResultFromIntent(intent)
                            result != null && result.isSuccess
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                    } else {
                        false
                    }
                    // Reads the Result through the wrapper, so it goes to the most recent
                    // requestAuthorization call.
                    pending?.success(granted)
                }

                RESULT_CANCELED -> {
                    Log.i("FLUTTER_HEALTH", "Access Denied (Huawei Health)!")
                    wrapper.result?.success(false)
                }
            }
        }
        // Returning false tells Flutter the result was not consumed, so other registered listeners
        // still receive it.
        return false
    }
}
