package app.inapp

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * An intent handed to a bound messaging service, with the task completed once the service
 * has processed it; TaskRunnable's kind 3 completes it when the service takes too long.
 */
class BindRequest(val intent: Intent) {
    val taskCompletionSource = TaskCompletionSource<Void?>()
}
