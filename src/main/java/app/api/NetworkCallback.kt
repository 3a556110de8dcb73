package app.api

import com.haroldadmin.cnradapter.NetworkResponse

interface NetworkCallback {

    /**
     * Gives the handler the screen's callback for its messages. Most implementers only report and
     * keep this as it is.
     */
    fun bindListener(callback: (String, Int?, Class<*>) -> Unit) {}

    /**
     * Receives the caller's tag, the failed response and the name of the call.
     */
    fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String)
}
