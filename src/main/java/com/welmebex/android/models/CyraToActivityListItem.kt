/*
 * Turns one institutional holding from the stock data response into fields ready for display,
 * filling gaps with defaults so most fields are never null. equals, hashCode and toString all work
 * from these derived fields, so two items built from holdings with the same values compare equal
 * and hash alike.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.network.responses.StockDataResponse
import java.util.Objects

@StabilityInferred(parameters = 1)
class CyraToActivityListItem(schema: StockDataResponse.CyraToData.InstitutionalHolding, currencyType: CurrencyType?) {

    val uid = schema.expertUID
    /**
     * A missing institution or manager name becomes the literal "N/A", so both name fields are
     * never null and hash without a null check.
     */
    val hfName = schema.institutionName ?: "N/A"
    val managerName = schema.managerName ?: "N/A"
    val stars = schema.stars

    /**
     * A missing action falls back to CyraToAction.UNKNOWN instead of staying null.
     */
    val action = schema.action ?: CyraToAction.UNKNOWN
    val holdingChange = schema.change

    /**
     * Null when the reported value is absent; otherwise it is converted to Double.
     */
    val valueReported = schema.value?.toDouble()

    /**
     * A null currency type is stored as CurrencyType.OTHER, so this field is never null.
     */
    val currencyType = currencyType ?: CurrencyType.OTHER

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyraToActivityListItem) return false
        if (uid != other.uid) return false
        if (hfName != other.hfName) return false
        if (managerName != other.managerName) return false
        if (!Objects.equals(stars, other.stars)) return false
        if (action != other.action) return false
        if (!Objects.equals(holdingChange, other.holdingChange)) return false
        if (!Objects.equals(valueReported, other.valueReported)) return false
        return currencyType == other.currencyType
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + hfName.hashCode()
        result = 31 * result + managerName.hashCode()
        result = 31 * result + (stars?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        result = 31 * result + (holdingChange?.hashCode() ?: 0)
        result = 31 * result + (valueReported?.hashCode() ?: 0)
        result = 31 * result + currencyType.hashCode()
        return result
    }

    override fun toString(): String =
        "CyraToActivityListItem(uid=$uid, hfName=$hfName, managerName=$managerName, stars=$stars" +
            ", action=$action, holdingChange=$holdingChange, valueReported=$valueReported, currencyType=$currencyType)"

}
