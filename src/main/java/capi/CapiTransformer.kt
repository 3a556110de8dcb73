/*
 * Keeps process-wide state for event forwarding in a companion object. Call configure before
 * reading config or transformedEvents: both are lateinit and throw until they are assigned.
 */
package capi

import com.facebook.LoggingBehavior
import logging.SdkLogger

abstract class CapiTransformer() {

    companion object {
        lateinit var config: PlansFragmentCompanion
        lateinit var transformedEvents: MutableList<Any>
        var attempts = 0
        val successCodes = hashSetOf(200, 202)
        val retryCodes = hashSetOf(503, 504, 429)

        fun configure(datasetID: String, url: String, accessKey: String) {
            // The access key is masked in the log, so only datasetID and url are printed.
            SdkLogger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                " \n\nCloudbridge Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n",
                datasetID, url, "****")

            config = PlansFragmentCompanion(datasetID, url, accessKey)

            // Calling configure again drops any events collected so far.
            transformedEvents = mutableListOf()
        }
    }
}
