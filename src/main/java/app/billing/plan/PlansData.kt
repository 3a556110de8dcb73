/*
 * Groups the premium plan source and the ultimate single offer, either of which may be null.
 * Equality compares both fields, and two nulls count as equal.
 */
package app.billing.plan

class PlansData(
    val premium: PlanTypeSource?,
    val ultimate: SinglePlanOffer?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlansData) return false

        if (premium != other.premium) return false
        if (ultimate != other.ultimate) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash.
        var result = premium?.hashCode() ?: 0
        result = 31 * result + (ultimate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlansData(premium=$premium, ultimate=$ultimate)"
    }
}
