package com.welmebex.android.plaid

import androidx.lifecycle.MutableLiveData

/**
 * Posts the received message to the view model's error message
 */
class ErrorMessagePoster(private val viewModel: PlaidViewModel
): Function3<String, Int?, Class<*>, Unit> {

    /**
     * postValue lets this run off the main thread; code and source are ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(msg: String, code: Int?, source: Class<*>) {
        (viewModel.syncErrors as MutableLiveData<String?>).postValue(msg)
    }

}
