/*
 * Tells its callback that the menu is hidden by passing false when the popup is dismissed.
 */
package app.portfolio2

import android.widget.PopupWindow

class PopupDismissListener(private val onMenuShown: (Boolean) -> Unit) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        onMenuShown(false)
    }
}
