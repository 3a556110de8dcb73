// A stand-in for the Taboola ads SDK's unit listener (see ../Taboola.kt).
package com.taboola.android.listeners

abstract class TBLClassicListener {
    open fun onAdReceiveSuccess() {}

    open fun onAdReceiveFail(error: String?) {}
}
