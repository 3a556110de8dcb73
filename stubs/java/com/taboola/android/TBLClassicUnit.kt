// A stand-in for the Taboola ads SDK's ad view (see Taboola.kt). No ad server can be reached
// here, so the view stays empty and fetchContent reports the failure to the unit's listener.
package com.taboola.android

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.taboola.android.listeners.TBLClassicListener

class TBLClassicUnit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var placement: String? = null
    var mode: String? = null
    internal var listener: TBLClassicListener? = null
    private var extraProperties: Map<String, String> = emptyMap()

    fun setUnitExtraProperties(properties: HashMap<String, String>) {
        extraProperties = HashMap(properties)
    }

    fun fetchContent() {
        listener?.onAdReceiveFail("no Taboola ad server here for placement $placement")
    }
}
