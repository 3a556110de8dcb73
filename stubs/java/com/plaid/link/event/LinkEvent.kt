// A stand-in for Plaid Link's events (see com.plaid.link.Plaid): what Link tells the listener
// as it opens and closes.
package com.plaid.link.event

data class LinkEvent(val eventName: String, val metadata: Map<String, String>)
