/*
 * Shows a message as a short toast on the UI thread and ignores the int and class arguments.
 * Nothing happens if there is no activity.
 */
package app.portfolio2

import android.widget.Toast

class ShowToastLogger(private val fragment: PortfolioFragment) : (String, Int?, Class<*>) -> Unit {
    override fun invoke(msg: String, i: Int?, c: Class<*>) {
        fragment.activity?.runOnUiThread {
            Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }
}
