/*
 * Installed as a thread's uncaught-exception handler, it saves crash data only when some throwable
 * in the cause chain has a stack frame that CrashReportUtils.isSdkRelated accepts. When
 * CrashReportConfig.enabled is set, it first matches each frame of the top-level throwable against
 * per-feature class-name prefixes kept in the shared FeatureMapping map. For each matched feature
 * it writes a string into shared preferences, and it may save a report naming those features. A
 * CrashReport for the throwable itself is saved next, and the crash is then passed to the wrapped
 * default handler, if one is set.
 */
package app.crashreport

import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentData
import crashlogging.CrashReport
import crashlogging.CrashReportConfig
import crashlogging.CrashReportUtils
import java.util.HashSet
import kotlin.text.r_2
import org.json.JSONArray
import sdk.SdkContext
import sdk.SdkFeatureFlags
import sdkinternal.FeatureMapping

/**
 * defaultHandler receives every crash once this class is done, whether or not anything was saved.
 * When it is null, nothing runs after the saves.
 */
class CrashHandler(
    @JvmField val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        var currentCause: Throwable? = null
        var currentThrowable: Throwable? = e

        var shouldReport = false

        // Only crashes with SDK code somewhere in the cause chain are reported
        while (currentThrowable != null && currentThrowable !== currentCause) {
            // One matching frame in any link is enough, and the first match stops the walk.
            if (currentThrowable.stackTrace.any { CrashReportUtils.isSdkRelated(it) }) {
                shouldReport = true
                break
            }
            // Remembering the previous throwable ends the walk when a throwable is its own cause.
            // For example, e with cause c, whose cause is c again, stops after c is checked
            // instead of looping.
            currentCause = currentThrowable
            currentThrowable = currentThrowable.cause
        }

        if (shouldReport) {
            var instrumentData: CrashReport
            // Feature attribution scans only the frames of e itself, not those of its causes, even
            // when the matching frame was found in a cause.
            if (CrashReportConfig.enabled && e != null) {
                val crashedFeatures = HashSet<String>()
                for (element in e.stackTrace) {
                    val className = element.className
                    // Class name prefixes of each feature, filled on first use
                    val featureMapping = synchronized(FeatureMapping) {
                        val mapping = FeatureMapping.featureMapping
                        // Filling under the FeatureMapping lock keeps two crashing threads from
                        // filling the map at once. Later calls find it non-empty and skip the
                        // fill.
                        if (mapping.isEmpty()) {
                            mapping[FeatureManager.Feature.AAM] = arrayOf("com.facebook.appevents.aam.")
                            mapping[FeatureManager.Feature.CodelessEvents] =
                                arrayOf("com.facebook.appevents.codeless.")
                            mapping[FeatureManager.Feature.CloudBridge] =
                                arrayOf("com.facebook.appevents.cloudbridge.")
                            mapping[FeatureManager.Feature.ErrorReport] =
                                arrayOf("com.facebook.internal.instrument.errorreport.")
                            mapping[FeatureManager.Feature.AnrReport] =
                                arrayOf("com.facebook.internal.instrument.anrreport.")
                            mapping[FeatureManager.Feature.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                            mapping[FeatureManager.Feature.SuggestedEvents] =
                                arrayOf("com.facebook.appevents.suggestedevents.")
                            mapping[FeatureManager.Feature.RestrictiveDataFiltering] =
                                arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                            mapping[FeatureManager.Feature.IntelligentIntegrity] =
                                arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                            mapping[FeatureManager.Feature.ProtectedMode] =
                                arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
                            mapping[FeatureManager.Feature.MACARuleMatching] =
                                arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
                            mapping[FeatureManager.Feature.EventDeactivation] =
                                arrayOf("com.facebook.appevents.eventdeactivation.")
                            mapping[FeatureManager.Feature.OnDeviceEventProcessing] =
                                arrayOf("com.facebook.appevents.ondeviceprocessing.")
                            mapping[FeatureManager.Feature.IapLogging] = arrayOf("com.facebook.appevents.iap.")
                            mapping[FeatureManager.Feature.Monitoring] =
                                arrayOf("com.facebook.internal.logging.monitor")
                        }
                        mapping
                    }
                    // Unknown is the fallback. The first prefix that r_2.w accepts against the
                    // frame's class name sets the feature, and the labelled break leaves both
                    // loops, so one frame maps to at most one feature.
                    var feature = FeatureManager.Feature.Unknown
                    search@ for ((key, prefixes) in featureMapping) {
                        for (prefix in prefixes) {
                            if (r_2.w(className, prefix, false)) {
                                feature = key
                                break@search
                            }
                        }
                    }

                    // Frames that match no feature are skipped. For a match, the value is stored
                    // under feature.toKey() via apply(), which writes asynchronously. The feature
                    // name goes into a set, so many frames from one feature count once.
                    if (feature !== FeatureManager.Feature.Unknown) {
                        // store the SDK version under the crashed feature's key
                        SdkContext.getApplicationContext()
                            .getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0)
                            .edit()
                            .putString(feature.toKey(), "16.2.0")
                            .apply()
                        crashedFeatures.add(feature.toString())
                    }
                }
                // The feature-list report is saved only when reporting is on and at least one
                // frame matched. In either case the full crash report below is still saved.
                if (SdkFeatureFlags.isReportingEnabled() && crashedFeatures.isNotEmpty()) {
                    instrumentData = CrashReport(JSONArray(crashedFeatures))
                    instrumentData.save()
                }
            }
            // This save happens whenever shouldReport is true, regardless of
            // CrashReportConfig.enabled or the outcome of the feature scan.
            instrumentData = CrashReport(e, InstrumentData.Type.CrashReport)
            instrumentData.save()
        }
        // This runs after both saves, so the reports are written before control passes on.
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        /**
         * Holds a CrashHandler for other code to set and read; nothing in this class assigns it.
         */
        @JvmField
        var instance: CrashHandler? = null
    }
}
