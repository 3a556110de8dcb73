/*
 * Registers an update listener through the handler each time its lifecycle reaches STARTED.
 * repeatOnLifecycle cancels that block on stop, and run stays suspended until the lifecycle is
 * destroyed.
 */
package app.mainnav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welmebex.android.ui.main.UpdateAppHandler

internal class UpdateAppLifecycleCollector(private val handler: UpdateAppHandler) {
  suspend fun run() {
    handler.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      UpdateListenerRegistration(handler).register()
    }
  }
}
