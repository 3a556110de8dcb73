/*
 * Handles taps on the three investor-sentiment filter buttons of IxnoZaFragment. Kind 0 is for
 * individual investor, 1 is for age group, and any other value is for last change. Users with
 * premium access get the matching IxnoZaFilterDialog in the fragment's child fragment manager.
 * Everyone else causes a filter analytics event and a move to the plan feature screen.
 */
package app.ixnoza

import android.view.View
import com.welmebex.android.R
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFilterDialog
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFragment

class FilterClickListener(private val fragment: IxnoZaFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                with(fragment){
                    // The three branches differ only in the FilterType given to the dialog. The
                    // path without premium access is the same for every kind.
                    if(viewModel.hasPremiumAccess() ){
                        IxnoZaFilterDialog.newInstance(IxnoZaFilterDialog.FilterType.INDIVIDUAL_INVESTOR).show(childFragmentManager, null)
                    } else {
                        // The event name and label are the same for all three filters, so
                        // analytics cannot tell which button was tapped.
                        analytics.logEvent("screen-investor-sentiment", "filter")
                        navigateToPlanFeature(R.id.ixnoZaFragment, false)
                    }
                }
            }
            1 -> {
                with(fragment){
                    if(viewModel.hasPremiumAccess() ){
                        IxnoZaFilterDialog.newInstance(IxnoZaFilterDialog.FilterType.AGE_GROUP).show(childFragmentManager, null)
                    } else {
                        analytics.logEvent("screen-investor-sentiment", "filter")
                        navigateToPlanFeature(R.id.ixnoZaFragment, false)
                    }
                }
            }
            else -> {
                with(fragment){
                    if(viewModel.hasPremiumAccess() ){
                        IxnoZaFilterDialog.newInstance(IxnoZaFilterDialog.FilterType.LAST_CHANGE).show(childFragmentManager, null)
                    } else {
                        analytics.logEvent("screen-investor-sentiment", "filter")
                        navigateToPlanFeature(R.id.ixnoZaFragment, false)
                    }
                }
            }
        }
    }
}
