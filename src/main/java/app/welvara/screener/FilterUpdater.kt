/*
 * Works as a callback that writes an incoming value into one field of a shared FilterGroup, then
 * posts that same mutated instance to the mediator. The field is picked by the mode fixed at
 * construction: 0 sets the market, 1 sets topScoreSince, 2 sets marketCap, and any other mode sets
 * sector.
 */
package app.welvara.screener

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.CountryFilterEnum

class FilterUpdater(
    private val filterGroup: FilterGroup,
    private val liveData: MediatorLiveData<FilterGroup>,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * The list cast is unchecked, so wrong element types are not caught here. A value of the wrong
     * outer type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                filterGroup.market = value as CountryFilterEnum
                liveData.postValue(filterGroup)
            }

            else -> {
                (value as List<Enum<*>>).let { setList(it) }
            }
        }
    }

    private fun setList(value: List<Enum<*>>) {
        when (mode) {
            1 -> {
                filterGroup.topScoreSince = value
                liveData.postValue(filterGroup)
            }

            2 -> {
                filterGroup.marketCap = value
                liveData.postValue(filterGroup)
            }
            else -> {
                filterGroup.sector = value
                liveData.postValue(filterGroup)
            }
        }
    }
}
