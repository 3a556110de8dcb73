// A stand-in for the Plaid Link SDK's internal pane handlers (the SDK ships them under these
// obfuscated names) that the app's merged click listeners call. Link's panes are not rebuilt (see
// com.plaid.link.Plaid): the handlers do nothing but hand a hyperlink on to its callback.
package com.plaid.internal

import android.view.View
import com.plaid.internal.core.protos.link.workflow.nodes.panes.Common

/** A list pane: its row-click listener and the row's holder. */
class cf_2 {
    fun interface c {
        fun a(holder: d, item: Common.ListItem, action: Common.LocalAction, view: View)
    }

    class d
}

/** A grid-of-images pane. */
class j5_2 {
    class a_2 {
        companion object {
            /** A click on one of the grid's images: no pane is shown, so nothing is selected. */
            @JvmStatic
            fun a(pane: j5_2, item: Common.GridSelectionImageItem, view: View?) {}
        }
    }
}

/** A hyperlink in a pane's text. */
object tf_2 {
    /** A click on the hyperlink hands it to the pane's callback. */
    @JvmStatic
    fun a(content: Common.HyperlinkContent, onClick: (Any?) -> Unit, view: View?) {
        onClick(content)
    }
}

/** A pane's touch interceptor: with no pane shown it leaves every touch to the view. */
class tc_2 {
    companion object {
        @JvmStatic
        fun a(pane: tc_2, view: View, event: android.view.MotionEvent): Boolean = false
    }
}
