package app.myperformance

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Observer that stores the latest value in [targetRef] and refreshes [mediator]:
 *   mode 0 → the value is a MyProfileModel and its id is stored
 *   else → the value is a nullable PortfolioModel and its portfolio name is stored
 */
class ProfileAndPortfolioObserver(
    val targetRef: Ref.ObjectRef<Any?>,
    val otherRef: Ref.ObjectRef<Any?>,
    val mediator: MediatorLiveData<*>,
    val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Stored before combining so the mediator is refreshed with the new id.
                targetRef.element = (value as MyProfileModel).id
                MyPerformanceViewModel.combineProfileAndPortfolio(targetRef, otherRef, mediator)
            }
            else -> {
                // A null portfolio stores null, which clears the previous name before the combine
                // runs.
                targetRef.element = (value as PortfolioModel?)?.portfolioName
                // The refs are swapped so combineProfileAndPortfolio always gets the profile ref
                // first and the portfolio ref second. Paired instances must therefore hold the
                // same two refs crosswise.
                MyPerformanceViewModel.combineProfileAndPortfolio(otherRef, targetRef, mediator)
            }
        }
    }
}
