package addsymbol

import android.view.View
import com.welmebex.android.databinding.AddSymbolFragmentBinding

/**
 * A function object, so it can be passed wherever a (View) -> binding is expected. The view must
 * come from the matching layout.
 */
object AddSymbolBinder : (View) -> AddSymbolFragmentBinding {
    override operator fun invoke(view: View): AddSymbolFragmentBinding {
        val binding = AddSymbolFragmentBinding.bind(view)
        return binding
    }
}
