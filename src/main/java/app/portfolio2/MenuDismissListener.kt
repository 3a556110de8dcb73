/*
 * Reports a popup menu's dismissal by calling the callback with false.
 */
package app.portfolio2

import android.widget.PopupMenu

class MenuDismissListener(
    @JvmField val callback: (Boolean) -> Unit
) : PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu) {
        callback(false)
    }
}
