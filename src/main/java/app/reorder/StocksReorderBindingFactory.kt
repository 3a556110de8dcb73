/*
 * Binds an already inflated view to StocksReorderFragBinding, for use as a function-object
 * argument.
 */
package app.reorder

import android.view.View
import com.welmebex.android.databinding.StocksReorderFragBinding

object StocksReorderBindingFactory : (View) -> StocksReorderFragBinding {

    override fun invoke(view : View) : StocksReorderFragBinding {
        return StocksReorderFragBinding.bind(view)
    }
}
