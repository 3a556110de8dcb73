/*
 * Holds the form state for adding or editing one asset transaction and turns it into a validated
 * item. The item being edited (absent for a new one) and the required asset come from
 * SavedStateHandle. They seed the Compose states for date, direction, shares and price.
 * buildTransaction parses these texts and checks that the price is non-zero. It also checks that
 * the changed transaction list would not leave a negative share total, setting error states on
 * failure. stateFlow runs PriceQuoteFetcher once a collector appears.
 */
package com.welmebex.android.ui.jalviria.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import com.welmebex.android.R
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.AssetItem
import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.ui.formatDouble
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDateTime
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import resources.ResourceAccess
import app.jalviria.screen.PriceQuoteFetcher

@HiltViewModel
class EditTransactionViewModel @Inject constructor(
    internal val api: WelmeBexApi,
    val resourceWrapper: ResourceAccess,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val transaction: AssetTransactionItem? = savedStateHandle["transaction"]
    /**
     * The asset argument is required; the !! throws if it is missing.
     */
    internal val asset: AssetItem = savedStateHandle.get<AssetItem>("asset")!!

    val isNew = transaction == null
    val date: MutableState<LocalDateTime?> =
        mutableStateOf(transaction?.date ?: LocalDateTime.now())
    val isReduceShares: MutableState<Boolean> =
        mutableStateOf(transaction?.action == AssetTransactionType.ReduceShares)

    /**
     * Uses a dot as the decimal separator regardless of device locale, with no grouping and at
     * most four fraction digits. For example, 1.23456 formats as 1.2346.
     */
    internal val format = DecimalFormat("###.####", DecimalFormatSymbols(Locale.US))

    val sharesText: MutableState<String> = mutableStateOf(
        value = transaction?.let { formatDouble(it.absoluteNumOfShares, format) } ?: "1"
    )
    val sharesError: MutableState<String?> = mutableStateOf(null)
    /**
     * A new transaction starts at price "0", which buildTransaction rejects, so the user must
     * enter a price.
     */
    val priceText = mutableStateOf(transaction?.let { formatDouble(it.price, format) } ?: "0")
    val priceError: MutableState<String?> = mutableStateOf(null)

    // Shown as a snackbar by EditTransactionFragment
    val errorMessage = MutableLiveData<String?>(null)

    fun buildTransaction(allTransactions: List<AssetTransactionItem>): AssetTransactionItem? {

        val type = if (isReduceShares.value) AssetTransactionType.ReduceShares
        else AssetTransactionType.AddShares


        val sharesCount = sharesText.value.toDoubleOrNull()

        // A null date ends validation with null and sets no error state.
        val date = date.value ?: return null

        val priceInput = priceText.value.toDoubleOrNull()
        val totalInputError = if (priceInput != null && priceInput != 0.0) {
            false
        } else {
            priceError.value = resourceWrapper.getString(R.string.invalid_price)
            true
        }

        // The lambda is labelled so that return@checkValidation leaves only this lambda. A null or
        // zero count falls through to the else branch.
        val checkValidation = checkValidation@{ count: Double?, assetItem: AssetItem ->

            if (count != null && count != 0.0) {

                val addShares = type == AssetTransactionType.AddShares

                var result = true

                // Adding shares, either as a new transaction or as a replacement for a reduction,
                // can only raise the total. The sum check is therefore skipped in those cases.
                if (addShares) {
                    // a new addition, or one replacing a removal of shares, can't oversell
                    if (isNew || transaction?.action == AssetTransactionType.ReduceShares) {
                        return@checkValidation true
                    }
                } else if (allTransactions.isEmpty()) {
                    // there are no existing transactions to remove shares from
                    sharesError.value =
                        resourceWrapper.getString(R.string.invalid_number_of_shares)
                    errorMessage.value =
                        resourceWrapper.getString(R.string.invalid_transaction_overselling)
                    return@checkValidation false
                }

                // Works on a copy so the caller's list is left untouched. The price and currency
                // below are placeholders, because only numOfShares is summed.
                val copy = allTransactions.toMutableList()

                val sign = if (addShares) 1 else -1
                val shares = count * sign

                val newTransaction = AssetTransactionItem(
                    id = transaction?.id ?: 0,
                    assetId = assetItem.assetId,
                    date = date,
                    numOfShares = shares,
                    price = 0.0,
                    currency = CurrencyType.OTHER,
                    action = type
                )

                // The edited item is found and replaced by equals, so it must be present in
                // allTransactions. If indexOf returned -1, the assignment would throw.
                if (isNew) {
                    copy.add(newTransaction)
                } else copy[copy.indexOf(transaction)] = newTransaction

                // For example, existing transactions of +10 and +5 plus a new reduction of 20 sum
                // to -5, so the overselling error is set.
                val sharesTotal = copy.sumOf { it.numOfShares }

                if (sharesTotal < 0) {
                    result = false
                    sharesError.value =
                        resourceWrapper.getString(R.string.invalid_number_of_shares)
                    errorMessage.value =
                        resourceWrapper.getString(R.string.invalid_transaction_overselling)
                }
                result

            } else {
                sharesError.value =
                    resourceWrapper.getString(R.string.invalid_number_of_shares)
                false
            }
        }

        // This runs even when the price has already failed, so the share and price errors appear
        // together.
        var checks = checkValidation(sharesCount, asset)

        if (checks && !totalInputError) {
            // checks is true only when sharesCount parsed to a non-zero value, so the !! holds
            // here.
            val signedShares =
                if (type == AssetTransactionType.ReduceShares) -sharesCount!! else
                    sharesCount!!

            return AssetTransactionItem(
                id = transaction?.id ?: -1,
                assetId = asset.assetId,
                date = date,
                numOfShares = signedShares,
                price = priceInput!!,
                currency = asset.currency,
                action = type
            )
        }

        return null
    }

    /**
     * Starts with the first subscriber and then keeps running in viewModelScope. The value stays
     * null until the flow emits.
     */
    val stateFlow = flow {
        PriceQuoteFetcher(this@EditTransactionViewModel, this)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null
    )
}
