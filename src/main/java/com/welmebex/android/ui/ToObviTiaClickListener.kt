/*
 * A dialog button listener that sends the fragment to the openObviTia destination through
 * navigateWithDirections, passing requestId and clearBackStack along. Which button was pressed is
 * ignored.
 */
package com.welmebex.android.ui

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import com.welmebex.android.R

class ToObviTiaClickListener(
    val requestId: Int,
    val fragment: Fragment,
    val clearBackStack: Boolean,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        with(fragment) {
            navigateWithDirections(
                requestId,
                clearBackStack,
                ActionOnlyNavDirections(R.id.openObviTia)
            )
        }
    }

}
