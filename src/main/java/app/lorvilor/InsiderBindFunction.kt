package app.lorvilor

import android.view.View
import com.welmebex.android.databinding.LorviLorFragmentBinding

/**
 * Binds an already inflated view and does not inflate the layout itself.
 */
object InsiderBindFunction : (View) -> LorviLorFragmentBinding {
    override fun invoke(view: View): LorviLorFragmentBinding {
        return LorviLorFragmentBinding.bind(view)
    }
}
