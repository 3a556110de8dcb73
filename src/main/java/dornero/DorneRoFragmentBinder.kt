package dornero

import android.view.View
import databinding.DorneRoFragmentBinding

/**
 * A stateless object, usable wherever a (View) -> binding function is expected.
 */
object DorneRoFragmentBinder : (View) -> DorneRoFragmentBinding {
    override fun invoke(view: View): DorneRoFragmentBinding =
        DorneRoFragmentBinding.bind(view)
}
