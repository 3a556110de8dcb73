/*
 * Forwards a network response to the owner's onResponse with the owner's tag and an operation name
 * chosen by kind; invoke lets it act as a callback.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

internal class ResponseHandler(
    private val owner: ObviTiaRepository,
    private val kind: Int
) : Function1<NetworkResponse<*, *>, Unit> {

    fun handle(response: NetworkResponse<*, *>) {
        // Any kind other than 0 or 1 is reported as unfollowTheExpert.
        when (kind) {
            0 -> owner.onResponse(owner.tag, response, "getPortfolioExperts")
            1 -> owner.onResponse(owner.tag, response, "setExpertLastRead")
            else -> owner.onResponse(owner.tag, response, "unfollowTheExpert")
        }
    }

    override fun invoke(p1: NetworkResponse<*, *>) {
        handle(p1)
    }
}
