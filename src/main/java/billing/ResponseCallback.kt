package billing

import com.haroldadmin.cnradapter.NetworkResponse

// Reports a failed call to the owner: mode 0 for upgradePaymentPlan, any other mode for getBluesnapPlans
class ResponseCallback(private val owner: BillingRepository, private val mode: Int) :
    (NetworkResponse<*, *>) -> Unit {

    private fun handleResponse(response: NetworkResponse<*, *>) {
        when (mode) {
            // The call name labels the reported error, so modes must match callers: 0 from
            // createPurchase, 1 from fetchPlans.
            0 -> owner.onResponse(owner.tag, response, "upgradePaymentPlan")
            else -> owner.onResponse(
                owner.tag,
                response,
                "getBluesnapPlans"
            )
        }
    }

    override fun invoke(response: NetworkResponse<*, *>) {
        handleResponse(response)
    }
}
