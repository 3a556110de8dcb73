/*
 * Collects the plans view model's UI state while the fragment's lifecycle allows it and applies
 * each new state to the fragment. A pending Pro success is shown once and then acknowledged. The
 * developer mode button is shown only in dev mode for a subscription that is not a free trial.
 */
package app.plans.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.billing.ui.PlansFragment
import kotlinx.coroutines.flow.collectLatest

class PlansLifecycleCollector(private val fragment: PlansFragment) {

    @SuppressLint("NotifyDataSetChanged")
    suspend fun collect() {
        fragment.viewModel.uiStateFlow().flowWithLifecycle(fragment.lifecycle).collectLatest {

            // Hidden first, so a state without subscription details leaves the button gone.
            fragment.binding.developerModeBtn.visibility = View.GONE

            it.unackedProSuccess?.let { isSuccess ->
               if (isSuccess) {
                   fragment.showSuccessMessage()
                   fragment.viewModel.onProSuccessShown()
               }
            }

            it.subscriptionDetails?.let { subData ->
                subData.skuDetails.let { skuDetail ->
                    val show = MultiAccountConfig.devMode && !subData.isFreeTrial
                    fragment.binding.developerModeBtn.visibility = if (show) View.VISIBLE else View.GONE
                    fragment.binding.developerModeBtn.setOnClickListener {
                        Toast.makeText(fragment.requireContext(), "Creating `anonAmount` pro price update", Toast.LENGTH_LONG).show()
                        // A tap passes "anonAmount" when the product value is exactly 6.39 and an
                        // empty string otherwise.
                        if (skuDetail.value == 6.39F) {
                            fragment.viewModel.setTestProProductDetails("anonAmount")
                        } else{
                            fragment.viewModel.setTestProProductDetails("")
                        }
                    }
                }
            }
        }
    }
}
