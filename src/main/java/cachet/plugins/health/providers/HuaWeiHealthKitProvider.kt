package cachet.plugins.health.providers

import android.app.Activity
import com.huawei.hms.hihealth.HuaweiHiHealth

object HuaWeiHealthKitProvider {


    /**
     * A null activity, a missing controller or authorization result, or an exception all report
     * false through the callback.
     */
    fun checkHealthAppAuthorization( activity: Activity?, function: (Boolean) -> Unit ){
        if(activity != null){

            try{

                val settingController = HuaweiHiHealth.getSettingController(activity)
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

}
