/*
 * A network response handler that ignores every response it receives.
 */
package app.movers

import com.haroldadmin.cnradapter.NetworkResponse

object UnitResponseHandler : (NetworkResponse<*, *>) -> Unit {
    override fun invoke(response: NetworkResponse<*, *>) = Unit
}
