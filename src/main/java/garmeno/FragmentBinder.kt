/*
 * Turns a fragment's root view into its generated view binding.
 */
package garmeno

import android.view.View
import app.databinding.GarmeNoFragmentBinding

internal object FragmentBinder : (View) -> GarmeNoFragmentBinding {
  override fun invoke(p1: View) = GarmeNoFragmentBinding.bind(p1)
}
