/*
 * Click listener that runs a stored no-argument action on each click; both branches of the mode
 * check make the same call.
 */
package newslist

import android.view.View

class ActionClickListener(private val action: Function0<Unit>, private val mode: Int) : View.OnClickListener {
    public override fun onClick(v: View) {
        when (mode) {
            0 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
