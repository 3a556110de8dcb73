/*
 * Converts each rollout assignment in the given state into a b_2 record, cutting the parameter
 * values to at most 256 characters. It then passes the list to g on the z_2 held in
 * userMetadata.f, while holding a lock on that object. When g returns true, the result of e() is
 * passed together with userMetadata to B on userMetadata.b. A debug message is logged afterwards
 * if the tag allows it.
 */
package q7

import android.util.Log
import com.airbnb.lottie.f
import com.google.firebase.messaging.SurveyKitSlots
import e3.l_2
import app.tasks.z_2
import t7.b_2
import v9.d

/**
 * Syncs the rollout assignments into the Crashlytics user metadata.
 */
class c(private val userMetadata: l_2) {

    fun a(rolloutsState: d) {
        val rolloutAssignments: MutableList<b_2> = arrayListOf()
        rolloutsState.a.forEach { rolloutAssignment ->
            val assignment = rolloutAssignment as v9.c
            val rolloutId = assignment.b
            val variantId = assignment.d
            val parameterKey = assignment.c
            var parameterValue = assignment.e
            val templateVersion = assignment.f

            // Truncate the value if it exceeds 256 characters.
            if (parameterValue.length > 256) {
                // For example, a 300-character value keeps its first 256 characters, and a value
                // of 256 or fewer passes unchanged.
                parameterValue = parameterValue.substring(
                    0,
                    256
                )
            }

            // The argument order puts parameterValue before parameterKey, which differs from the
            // order in which the fields are read.
            rolloutAssignments.add(
                b_2(
                    rolloutId, variantId, parameterValue, templateVersion, parameterKey
                )
            )
        }

        // Holding the lock makes the g call and the e read one step, so other code locking the
        // same object cannot run between them.
        synchronized(userMetadata.f as z_2) {
            if ((userMetadata.f as z_2).g(rolloutAssignments)) {
                val rolloutsStateToPersist =
                    (userMetadata.f as z_2).e()
                (userMetadata.b as SurveyKitSlots).B(f(4, userMetadata, rolloutsStateToPersist))
            }
        }
        // The log line runs only when debug logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
