/*
 * Shows the rationale layout and hands the close button's clicks to ClickDispatchListener, built
 * with 3 and this activity.
 */
package com.quaritec.oneapp

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.elralor.sdk.ClickDispatchListener

/** Health Connect's permissions rationale screen. Its close button finishes it. */
class PermissionsRationaleActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions_rationale)
        // The !! throws if the layout has no close_button view.
        findViewById<View>(R.id.close_button)!!.setOnClickListener(ClickDispatchListener(3, this))
    }

    companion object {
        /**
         * Equals Activity.RESULT_CANCELED. This class never calls setResult itself.
         */
        const val DEFAULT_CODE = Activity.RESULT_CANCELED
    }
}
