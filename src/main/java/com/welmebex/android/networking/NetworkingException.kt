/*
 * Message-only Throwable; the interceptor records one for each non-successful network response.
 */
package com.welmebex.android.networking

class NetworkingException(msg: String): Throwable(msg)
