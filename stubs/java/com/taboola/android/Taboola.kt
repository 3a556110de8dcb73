// A stand-in for the Taboola ads SDK, which no registry here serves: ads are not rebuilt, so
// init only keeps the publisher it is given, and a page holds the units added to it and fetches
// nothing. Members are the ones the app calls.
package com.taboola.android

object Taboola {
    @JvmStatic
    var publisherInfo: TBLPublisherInfo? = null
        private set

    @JvmStatic
    fun init(info: TBLPublisherInfo) {
        publisherInfo = info
    }

    @JvmStatic
    fun getClassicPage(pageUrl: String?, pageType: String): TBLClassicPage = TBLClassicPage(pageUrl, pageType)
}
