package com.welmebex.android.entities

/**
 * A store purchase that failed with the store's response code and message.
 */
class FailedBillingException(
    val responseCode: Int,
    val debugMessage: String,
    val userId: String,
) : Exception("Billing failed with code $responseCode: $debugMessage (user $userId)")
