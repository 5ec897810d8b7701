/*
 * Serves Flutter requests against the Huawei health SDK. One method reports through a Boolean
 * callback whether the health app authorization task succeeds. The other runs a core-sleep query
 * and answers the channel with the records as maps.
 */
package cachet.plugins.health.providers

import android.app.Activity
import cachet.plugins.health.model.HuaWeiHealthKitSleepData
import com.huawei.hihealth.HiHealthDataQuery
import com.huawei.hihealth.HiHealthDataQueryOption
import com.huawei.hihealthkit.data.HiHealthData
import com.huawei.hihealthkit.data.store.HiHealthDataStore
import com.huawei.hihealthkit.data.type.HiHealthSetType
import com.huawei.hms.hihealth.HuaweiHiHealth
import io.flutter.plugin.common.MethodChannel

object HuaWeiHealthKitProvider {


    /**
     * The callback receives true only from the task's success listener; a failure listener, a
     * missing controller or task, an exception or a null activity all give false.
     */
    fun checkHealthAppAuthorization( activity: Activity?, function: (Boolean) -> Unit ){
        if(activity != null){

            try{

                val settingController = HuaweiHiHealth.getSettingController(activity)
                // The elvis branch runs when the controller or its authorization task is null.
                settingController?.healthAppAuthorization?.run {
                    // Success listener
                    this.addOnSuccessListener {
                        function.invoke(true)
                    }

                    // Failure listener
                    this.addOnFailureListener {
                        function.invoke(false)
                    }

                }?:run {
                    function.invoke(false)
                }
            }catch (e:Exception){
                function.invoke(false)
                e.printStackTrace()
            }

        }else{
            function.invoke(false)
        }
    }

    /**
     * Reads the core sleep records between startTime (the epoch when null) and endTime, at most
     * limit of them in the asked order, and answers them as maps; a failed query answers null.
     */
    fun readSleepData(paramObj: Map<String, Any?>, activity: Activity?, result: MethodChannel.Result) {
        if (activity == null) {
            result.success(null)
            return
        }
        // The third argument is 0 for ascending order and 1 for descending; limit is passed
        // through unchanged.
        val option = HiHealthDataQueryOption(paramObj["limit"] as Int, 0, if (paramObj["isAscending"] as Boolean) 0 else 1)
        val query = HiHealthDataQuery(HiHealthSetType.DATA_SET_CORE_SLEEP, paramObj["startTime"] as Long? ?: 0L, paramObj["endTime"] as Long, option)
        // The callback ignores its first argument; if data is not a list, the answer is null.
        HiHealthDataStore.execQuery(activity, query, paramObj["timeout"] as Int) { _, data ->
            result.success((data as? List<*>)?.filterIsInstance<HiHealthData>()?.map {
                // The source device is wrapped in a map under "name"; the other fields are copied
                // from each record as they are.
                HuaWeiHealthKitSleepData(it.type, it.startTime, it.endTime, it.metaData, mapOf("name" to it.sourceDevice), it.updateTime).store
            })
        }
    }
}
