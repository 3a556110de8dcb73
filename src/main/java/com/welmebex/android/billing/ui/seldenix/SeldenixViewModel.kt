package com.welmebex.android.billing.ui.seldenix

import analytics.AnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.plan.DefaultBlock
import app.imageloader.MultiActionFunction
import billing.PlanRepository
import checkout.CheckoutInfoData
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.ProductPlan
import java.text.DecimalFormat
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resources.AppSettings

/**
 * The web checkout dialog's view model: it loads what upgrading to [plans] costs from the payment
 * API and charges it when the user confirms. The dialog's "toUltimate" argument picks the plan.
 */
class SeldenixViewModel(
    val planRepository: PlanRepository,
    val settings: AppSettings,
    savedStateHandle: SavedStateHandle,
    val analytics: AnalyticsTracker
) : ViewModel() {

    enum class SeldenixState { IDLE, IN_PROGRESS, SUCCESS }

    /** The product plan the checkout upgrades to. */
    val plans: ProductPlan =
        if (savedStateHandle.get<Boolean>("toUltimate") == true) ProductPlan.DASHBOARD_ULTIMATE
        else ProductPlan.DASHBOARD_PREMIUM

    val seldenixState: MutableState<SeldenixState> = mutableStateOf(SeldenixState.IDLE)

    private val checkoutInfoState = MutableStateFlow<CheckoutInfoData?>(null)

    /** Null until the payment details are loaded; the dialog shows a spinner meanwhile. */
    val checkoutInfo: StateFlow<CheckoutInfoData?> = checkoutInfoState.asStateFlow()

    private val selectedBlockState = MutableStateFlow<DefaultBlock?>(null)

    /** The upgrade the checkout button charges; null while its price is unknown. */
    val selectedBlock: StateFlow<DefaultBlock?> = selectedBlockState.asStateFlow()

    init {
        viewModelScope.launch { awaitPlans(this@SeldenixViewModel) }
    }

    /** The checkout button: reports the click and charges the selected upgrade. */
    fun onBtnClicked() {
        MultiActionFunction(this, 5).invoke()
    }

    companion object {
        /**
         * Loads the upgrade's payment details and the user's current plan side by side; when the
         * details quote every amount, they become the checkout info and the selected block.
         */
        @JvmStatic
        suspend fun awaitPlans(model: SeldenixViewModel) = coroutineScope {
            val plans = async { model.planRepository.verifyPlan(model.plans) }
            val selectedPlan = async { model.planRepository.loadCurrentPlan() }
            val details = plans.await()
            val currentPlan = selectedPlan.await()
            val payment = details?.upgradablePaymentData ?: return@coroutineScope
            val currency = payment.currency ?: CurrencyType.USD
            val price = payment.itemSubTotal ?: return@coroutineScope
            val credit = payment.paidAmount ?: return@coroutineScope
            val tax = payment.tax ?: return@coroutineScope
            val total = payment.totalUpgradeCost ?: return@coroutineScope
            val renewalDate = details.renewalDate?.toLocalDate() ?: currentPlan?.nextChargeDate
                ?: return@coroutineScope
            val amount = DecimalFormat(currency.amountWithSymbol("#,##0.00"))
            model.selectedBlockState.value = DefaultBlock(model.plans, total, currency)
            model.checkoutInfoState.value = CheckoutInfoData(
                amount.format(price),
                amount.format(credit),
                amount.format(tax),
                amount.format(total),
                renewalDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy")),
                model.plans.inAppPlan == PlanType.ULTIMATE
            )
        }
    }
}
