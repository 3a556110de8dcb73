package app.ralsaren

import android.view.View
import com.welmebex.android.databinding.RalsaRenFragmentBinding

/**
 * This binds an already-inflated view and does not inflate. It can be passed wherever a (View) ->
 * binding function is expected.
 */
object RalsaRenBinder: (View) -> RalsaRenFragmentBinding {

    override fun invoke(view: View): RalsaRenFragmentBinding = RalsaRenFragmentBinding.bind(view)

}
