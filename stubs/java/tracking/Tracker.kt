// A stand-in for the usage-tracking SDK that App starts, which no registry here serves: it keeps
// the state that App's start-up reads and registers (a monitor with its receiver and listeners, a
// syncer), and sends nothing anywhere. Members are the ones App calls.
package tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class Tracker(context: Context) {
    val monitor = Monitor(context)
    val syncer = Syncer()

    companion object {
        @JvmStatic
        var instance: Tracker? = null

        @JvmStatic
        var isInitialized: Boolean = false
    }
}

/** Watches the app's state: connectivity broadcasts and four sources of events. */
class Monitor(context: Context) {
    val applicationRef = WeakReference(context.applicationContext)
    @Suppress("DEPRECATION")
    val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    val sources = Sources()
    /** The refresh that is waiting, if any; none is ever scheduled here. */
    var pendingRequest: Any? = null
    /** How often to refresh, in milliseconds; null, as there is nothing to refresh from. */
    val refreshInterval: Long? = null
    /** What the monitor has seen: the last broadcast action and each source's last event. */
    val events = mutableListOf<String>()
}

class Sources {
    val firstSource = Source()
    val secondSource = Source()
    val thirdSource = Source()
    val fourthSource = Source()
}

class Source {
    val listeners = mutableListOf<MonitorListener>()

    fun addListener(listener: MonitorListener) {
        listeners += listener
    }
}

/** Listens to one of the monitor's sources ([index] 0 to 3). */
class MonitorListener(val monitor: Monitor, val index: Int) {
    fun onEvent(event: String) {
        monitor.events += "source$index:$event"
    }
}

/** Receives the broadcasts that the monitor's intent filter names. */
class MonitorReceiver(private val monitor: Monitor) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        monitor.events += intent.action.orEmpty()
    }
}

/** Ends a refresh: [index] 0 on success, 1 on failure. */
class MonitorCallback(val monitor: Monitor, val index: Int) {
    fun onDone() {
        monitor.pendingRequest = null
    }
}

/** One refresh of the monitor, reporting to the callback for success or failure. */
class MonitorRefresh(private val monitor: Monitor) {
    fun start(onSuccess: MonitorCallback, onFailure: MonitorCallback) {
        monitor.pendingRequest = this
        onSuccess.onDone()
    }
}

/** Sends what was tracked; with no tracking server, there is nothing to send. */
class Syncer {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun sync() = Unit
}
