// A stand-in for the Taboola ads SDK, which no registry here serves: the publisher that
// Taboola.init takes.
package com.taboola.android

class TBLPublisherInfo(val publisherName: String)
