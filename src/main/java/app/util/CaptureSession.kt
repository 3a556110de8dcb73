package app.util

import android.graphics.Bitmap
import android.os.AsyncTask
import app.bits.BitWriter
import app.boxes.BoxHeader
import app.callbacks.ObservableCallback
import app.cavlc.CoefficientCoder
import app.codec.DoubleBindingAdapters
import app.codec.NalUtils
import app.compose.runtime.BlockOffsets
import app.compose.runtime.BoxConstants
import app.compose.runtime.ChannelOutput
import app.compose.runtime.ChunkOffsetsBox
import app.compose.runtime.CleanApertureBox
import app.compose.runtime.CodecHelper
import app.compose.runtime.ColorConverterTable
import app.compose.runtime.ColorTransform
import app.ipc.CompositeHelper
import app.compose.runtime.CompositionOffsetsBox
import app.compose.runtime.DataInfoBox
import app.compose.runtime.DataRefBox
import app.compose.runtime.DctTransform
import app.compose.runtime.DetailedRowsObserver
import app.compose.runtime.Edit
import app.compose.runtime.EditListBox
import app.compose.runtime.EncodedPixelsBox
import app.compose.runtime.GenericMediaInfoBox
import app.compose.runtime.HandlerBox
import app.compose.runtime.LeafBox
import app.compose.runtime.ListBox
import app.compose.runtime.MediaBox
import app.compose.runtime.MediaHeaderBox
import app.compose.runtime.MediaInfoBox
import app.compose.runtime.MovieBox
import app.compose.runtime.MovieHeaderBox
import app.compose.runtime.MutableIntPair
import app.compose.runtime.MuxerTrack
import app.compose.runtime.ProductionApertureBox
import app.compose.runtime.SampleDescriptionBox
import app.compose.runtime.SampleSizesBox
import app.compose.runtime.SampleToChunkBox
import app.compose.runtime.SoundMediaHeaderBox
import app.compose.runtime.SyncSamplesBox
import app.compose.runtime.TimeToSampleBox
import app.compose.runtime.TimeToSampleEntry
import app.compose.runtime.TimecodeMediaInfoBox
import app.compose.runtime.TrackBox
import app.compose.runtime.TrackHeaderBox
import app.compose.runtime.VideoMediaHeaderBox
import app.compose.runtime.VideoSampleEntry
import app.config.VersionProvider
import app.descriptors.DeclarationDescriptor
import app.descriptors.impl.OwnerDescriptor
import app.deserialization.DeserializationComponents
import app.deserialization.MemberDeserializer
import app.h264.SequenceParams
import app.ipc.AspectRatio
import app.ipc.BitReader
import app.loaders.PendingStorageCallable
import app.loaders.StorageCallable
import app.metadata.MetadataVersion
import app.metadata.NameResolver
import app.metadata.TypeTable
import app.metadata.VersionRequirementTable
import app.multi.TaggedHolder
import app.observable.ObservableValue
import app.preferences.SurveyPreferences
import app.sources.ContainerSource
import app.tasks.LogWriter
import app.tasks.Picture
import app.tasks.ScalingList
import app.types.TypeDeserializer
import com.google.crypto.tink.shaded.protobuf.e_2
import com.google.crypto.tink.shaded.protobuf.i_2
import com.google.firebase.messaging.u_2
import com.talsano.surveys.entities.SeenObservationTuple
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest
import com.uxcam.internals.aq
import com.uxcam.internals.be_2
import com.uxcam.video.screen.codec.codecs.h264.io.model.NALUnitType
import com.uxcam.video.screen.codec.codecs.h264.io.model.SliceType
import io.grpc.b0_2
import kotlin.reflect.jvm.internal.impl.storage.t_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Callable

/**
 * Which constructor built an instance decides which methods work on it. Calling a method meant for
 * another constructor's slots fails with a ClassCastException at its first cast.
 */
class CaptureSession {

    // Each constructor fills these slots with its own kind of state: the file constructor keeps
    // the muxing state, the preferences constructor keeps survey observables and storages, and
    // the deserialization constructor keeps the parts of a deserialization context.
    @JvmField
    var output: Any? = null
    @JvmField
    var muxer: Any? = null
    @JvmField
    var mp4Track: Any? = null
    @JvmField
    var frameBuffer: Any? = null
    @JvmField
    var encoder: Any? = null
    @JvmField
    var colorConverter: Any? = null
    @JvmField
    var spsList: Any? = null
    @JvmField
    var ppsList: Any? = null
    @JvmField
    var reusableFrame: Any? = null // lazy, reused across frames

    fun getAlreadySentAttributes(): Map<*, *> {
        val storage = muxer as SurveyPreferences
        val preferences = storage.preferences
        // A missing key or a failed read both give an empty map. A failure is logged.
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
        // The set is copied so the observable's current value is not changed in place. commit
        // writes synchronously before the new set is posted.
        val set = HashSet((ppsList as ObservableValue).value as Collection<AnsweredSurveyStatusRequest>)
        set.remove(request)
        val pendingStorage = reusableFrame as SurveyPreferences
        pendingStorage.preferences.edit()
            .putString("answersToSend", pendingStorage.serializer.serializeAnsweredStatusRequestSet(set))
            .commit()
        (ppsList as ObservableValue).post(set)
    }

    fun removeSeenSurveyToSend(surveyId: String) {
        // What gets posted is read back from storage, not the local set.
        val set = HashSet((spsList as ObservableValue).value as Collection<String>)
        set.remove(surveyId)
        (reusableFrame as SurveyPreferences).preferences.edit().putStringSet("seenSurveyToSendIds", set).commit()
        (spsList as ObservableValue).post((reusableFrame as SurveyPreferences).getSeenSurveyToSendIds())
    }

    fun saveAlreadySentAttributes(map: MutableMap<String, String?>) {
        // Null values are removed from the caller's map itself before serializing. apply then
        // writes in the background.
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value == null) {
                iterator.remove()
            }
        }
        val storage = muxer as SurveyPreferences
        storage.preferences.edit()
            .putString("alreadySendAttributes", storage.serializer.serializeAttributesMap(map))
            .apply()
    }

    fun markSurveySeen(surveyId: String, date: Date, force: Boolean) {
        val storage = muxer as SurveyPreferences
        val seenIds = storage.getSeenSurveyIds()
        // force records a new time even for an already seen survey. The tuple below is posted in
        // every case.
        if (force || !seenIds.contains(surveyId)) {
            val presentationTimes = storage.getLastPresentationTimes()
            if (presentationTimes.containsKey(surveyId)) {
                presentationTimes.remove(surveyId)
            }
            presentationTimes.put(surveyId, date)
            val preferences = storage.preferences
            preferences.edit()
                .putString("lastPresentationTimesKey", storage.serializer.serializeLastPresentationTimesMap(presentationTimes))
                .apply()
            seenIds.add(surveyId)
            preferences.edit().putStringSet("seenSurveyIds", seenIds).commit()
        }
        (encoder as ObservableValue).post(
            SeenObservationTuple(
                (muxer as SurveyPreferences).getSeenSurveyIds(),
                (muxer as SurveyPreferences).getLastPresentationTimes()
            )
        )
    }

    fun addSeenSurveyToSend(surveyId: String) {
        val set = HashSet((spsList as ObservableValue).value as Collection<String>)
        set.add(surveyId)
        (reusableFrame as SurveyPreferences).preferences.edit().putStringSet("seenSurveyToSendIds", set).commit()
        (spsList as ObservableValue).post((reusableFrame as SurveyPreferences).getSeenSurveyToSendIds())
    }

    constructor(storage: SurveyPreferences, pendingStorage: SurveyPreferences, versionProvider: VersionProvider) {
        output = ObservableValue()
        colorConverter = ObservableValue()
        encoder = ObservableValue()
        spsList = ObservableValue()
        ppsList = ObservableValue()
        mp4Track = ObservableValue()
        frameBuffer = ObservableValue()
        muxer = storage
        reusableFrame = pendingStorage
        val string = storage.preferences.getString("sdkVersionKey", "")
        // Stored data from another SDK version is dropped
        if ("1.7.6" != string) {
            // Any stored key other than the expected one, including the empty default on first
            // run, clears both storages. This happens before the loads below start.
            storage.clear()
            pendingStorage.clear()
            storage.preferences.edit().putString("sdkVersionKey", "1.7.6").commit()
        }
        // The six loads run concurrently on the thread pool, each posting to its own observable.
        runAsync(output as ObservableValue, StorageCallable(storage, 0))
        runAsync(colorConverter as ObservableValue, StorageCallable(storage, 1))
        runAsync(spsList as ObservableValue, PendingStorageCallable(pendingStorage, 0))
        runAsync(ppsList as ObservableValue, PendingStorageCallable(pendingStorage, 1))
        runAsync(mp4Track as ObservableValue, StorageCallable(storage, 2))
        runAsync(frameBuffer as ObservableValue, StorageCallable(storage, 3))
    }

    companion object {

        /** Runs [callable] on the thread pool and posts its result to [observable]. */
        @JvmStatic
        fun runAsync(observable: ObservableValue, callable: Callable<*>) {
            val task = u_2(callable)
            task.d = ObservableCallback(observable, 1)
            task.e = CallableAsyncTask(task).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

}
