/*
 * Holds one insider transaction record as an immutable value with hand-written equality. equals
 * and hashCode cover all ten constructor properties, so two records match only when every field is
 * the same, including the order of the role list and the full timestamp.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

class LorviLor(
    val insiderName: String,
    val uid: String,
    val insiderTitle: String,
    val ranking: Double,
    val numberOfShares: Int?,
    val value: Double?,
    val currency: CurrencyType,
    val transactionType: TransactionType,
    val date: LocalDateTime,
    val roles: List<InsiderRoleFilterEnum>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorviLor) return false

        if (insiderName != other.insiderName) return false
        if (uid != other.uid) return false
        if (insiderTitle != other.insiderTitle) return false
        // Using compareTo instead of == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // matches how Double.hashCode treats the ranking in hashCode below.
        if (ranking.compareTo(other.ranking) != 0) return false
        if (numberOfShares != other.numberOfShares) return false
        if (value != other.value) return false
        if (currency != other.currency) return false
        if (transactionType != other.transactionType) return false
        if (date != other.date) return false
        if (roles != other.roles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = insiderName.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + insiderTitle.hashCode()
        result = 31 * result + ranking.hashCode()
        // A nullable share count or value hashes to 0 when absent, matching equals, where two
        // nulls count as equal.
        result = 31 * result + (numberOfShares?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + transactionType.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + roles.hashCode()
        return result
    }

    override fun toString(): String {
        return "LorviLor(insiderName=$insiderName, uid=$uid, insiderTitle=$insiderTitle, ranking=$ranking, numberOfShares=$numberOfShares, value=$value, currency=$currency, transactionType=$transactionType, date=$date, roles=$roles)"
    }


}
