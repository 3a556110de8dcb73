package checkout

/**
 * What the web checkout dialog shows before and after the upgrade: the amounts as formatted
 * texts with their currency, the renewal date as text, and whether the upgrade is to Ultimate.
 */
data class CheckoutInfoData(
    val price: String,
    val credit: String,
    val tax: String,
    val total: String,
    val renewalDateStr: String,
    val isUltimate: Boolean
)
