/*
 * Keeps survey-kit state in two Storage objects and mirrors it in eight StateHolder observables.
 * The constructor drops stored data whose saved version key differs from a fixed string, then
 * starts one background load per observable. The remove, add and mark methods copy or read a
 * stored collection, write it back to preferences and then push a new value to the matching
 * observable, so observers follow what was saved. The two attribute methods read and write a
 * serialized map in the first storage and touch no observable.
 */
package app.util

import android.os.AsyncTask
import app.callbacks.ObservableCallback
import app.survey.StoreGetterCallable
import app.survey.StoreValueCallable
import app.tasks.LogWriter
import com.google.firebase.messaging.SurveyKitSlots
import com.talsano.surveys.entities.SeenObservationTuple
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest
import lb.Storage
import oa.Mapper
import observable.StateHolder
import java.io.IOException
import java.util.Date
import java.util.concurrent.Callable

class CaptureSession {

    // The preferences constructor keeps the survey kit's observables and storages here; the
    // other variants of this merged class are in CaptureSessionOtherVariants.kt.
    @JvmField
    var output: Any? = null
    /**
     * Holds the first Storage and is cast back on every use; it keeps seen ids, last presentation
     * times and the already-sent attributes.
     */
    @JvmField
    var muxer: Any? = null
    @JvmField
    var mp4Track: Any? = null
    @JvmField
    var visitorUuidHolder: Any? = null
    /**
     * Observable SeenObservationTuple of seen survey ids and last presentation times.
     */
    @JvmField
    var encoder: Any? = null
    @JvmField
    var colorConverter: Any? = null
    /**
     * Observable set of survey ids waiting to be sent, kept in step with answersStorage.
     */
    @JvmField
    var spsList: Any? = null
    /**
     * Observable set of AnsweredSurveyStatusRequest objects stored under answersToSend in
     * answersStorage.
     */
    @JvmField
    var answersHolder: Any? = null
    @JvmField
    var answersStorage: Any? = null
    @JvmField
    var workspaceHolder: Any? = null

    fun getAlreadySentAttributes(): Map<*, *> {
        val storage = muxer as Storage
        val preferences = storage.preferences
        // A missing key and an IOException from deserializing both give a new empty HashMap; the
        // exception is logged first.
        return try {
            if (preferences.contains("alreadySendAttributes"))
                storage.serializer.deserializeAttributesMap(preferences.getString("alreadySendAttributes", ""))
            else
                HashMap<Any?, Any?>()
        } catch (e: IOException) {
            (storage.logger as LogWriter).log(e)
            HashMap<Any?, Any?>()
        }
    }

    fun removeAnsweredSurveyStatusRequest(request: AnsweredSurveyStatusRequest) {
        // Copies into a new HashSet so the collection the observable holds is not changed; the
        // cast needs answersHolder to already hold a collection, which the constructor's
        // background load supplies.
        val set = HashSet((answersHolder as StateHolder).value as Collection<AnsweredSurveyStatusRequest>)
        set.remove(request)
        val pendingStorage = answersStorage as Storage
        // commit writes synchronously, so the set is saved before observers get the new value;
        // removing an absent request still rewrites the same set.
        pendingStorage.preferences.edit()
            .putString("answersToSend", pendingStorage.serializer.serializeAnsweredStatusRequestSet(set))
            .commit()
        (answersHolder as StateHolder).setValue(set)
    }

    fun removeSeenSurveyToSend(surveyId: String) {
        // Unlike removeAnsweredSurveyStatusRequest, the published value is read back from
        // answersStorage rather than taken from the local set.
        val set = HashSet((spsList as StateHolder).value as Collection<String>)
        set.remove(surveyId)
        (answersStorage as Storage).preferences.edit().putStringSet("seenSurveyToSendIds", set).commit()
        (spsList as StateHolder).setValue((answersStorage as Storage).getSeenSurveyToSendIds())
    }

    fun saveAlreadySentAttributes(map: MutableMap<String, String?>) {
        // Entries with null values are removed from the caller's map itself before saving, so
        // {a=1, b=null} is stored as {a=1} and the caller's map also loses b; apply then saves in
        // the background.
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value == null) {
                iterator.remove()
            }
        }
        val storage = muxer as Storage
        storage.preferences.edit()
            .putString("alreadySendAttributes", storage.serializer.serializeAttributesMap(map))
            .apply()
    }

    fun markSurveySeen(surveyId: String, date: Date, force: Boolean) {
        val storage = muxer as Storage
        val seenIds = storage.getSeenSurveyIds()
        // With force false and an id already seen, nothing is written, but a fresh tuple is still
        // published below.
        if (force || !seenIds.contains(surveyId)) {
            val presentationTimes = storage.getLastPresentationTimes()
            if (presentationTimes.containsKey(surveyId)) {
                presentationTimes.remove(surveyId)
            }
            // The new date replaces any earlier one for this id.
            presentationTimes.put(surveyId, date)
            val preferences = storage.preferences
            preferences.edit()
                .putString("lastPresentationTimesKey", storage.serializer.serializeLastPresentationTimesMap(presentationTimes))
                .apply()
            // The presentation times are saved with apply before the id is committed into
            // seenSurveyIds.
            seenIds.add(surveyId)
            preferences.edit().putStringSet("seenSurveyIds", seenIds).commit()
        }
        (encoder as StateHolder).setValue(
            SeenObservationTuple(
                (muxer as Storage).getSeenSurveyIds(),
                (muxer as Storage).getLastPresentationTimes()
            )
        )
    }

    fun addSeenSurveyToSend(surveyId: String) {
        val set = HashSet((spsList as StateHolder).value as Collection<String>)
        set.add(surveyId)
        (answersStorage as Storage).preferences.edit().putStringSet("seenSurveyToSendIds", set).commit()
        (spsList as StateHolder).setValue((answersStorage as Storage).getSeenSurveyToSendIds())
    }

    constructor(storage: Storage, pendingStorage: Storage, versionProvider: Mapper) {
        // Every holder is created before any load starts, since runAsync posts into them.
        output = StateHolder()
        colorConverter = StateHolder()
        encoder = StateHolder()
        spsList = StateHolder()
        answersHolder = StateHolder()
        mp4Track = StateHolder()
        visitorUuidHolder = StateHolder()
        workspaceHolder = StateHolder()
        muxer = storage
        answersStorage = pendingStorage
        // The empty default means a first run also fails the check and clears both storages.
        val string = storage.preferences.getString("sdkVersionKey", "")
        // Stored data from another SDK version is dropped
        if ("1.7.6" != string) {
            // Clearing runs before any load below starts, so the loads read the cleared storages.
            storage.clear()
            pendingStorage.clear()
            storage.preferences.edit().putString("sdkVersionKey", "1.7.6").commit()
        }
        // The loads run concurrently on the thread pool, each posting to its own observable.
        runAsync(output as StateHolder, StoreGetterCallable(storage, 0))
        runAsync(colorConverter as StateHolder, StoreGetterCallable(storage, 1))
        runAsync(spsList as StateHolder, Callable { pendingStorage.getSeenSurveyToSendIds() })
        runAsync(answersHolder as StateHolder, StoreValueCallable(pendingStorage, 0))
        runAsync(mp4Track as StateHolder, StoreGetterCallable(storage, 2))
        runAsync(visitorUuidHolder as StateHolder, StoreGetterCallable(storage, 3))
        // Builds the same tuple that markSurveySeen publishes.
        runAsync(encoder as StateHolder, Callable { SeenObservationTuple(storage.getSeenSurveyIds(), storage.getLastPresentationTimes()) })
        runAsync(workspaceHolder as StateHolder, StoreValueCallable(storage, 1))
    }

    companion object {

        /** Runs [callable] on the thread pool and posts its result to [observable]. */
        @JvmStatic
        fun runAsync(observable: StateHolder, callable: Callable<*>) {
            // Each call builds a new SurveyKitSlots, so every load runs as its own task.
            SurveyKitSlots(callable).runAsync(ObservableCallback(observable, 1), null)
        }
    }

}
