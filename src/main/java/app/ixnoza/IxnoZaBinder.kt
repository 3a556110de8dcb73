/*
 * Wraps IxnoZaBinding.bind so an inflated view can be turned into its binding.
 */
package app.ixnoza

import android.view.View
import app.databinding.IxnoZaBinding

object IxnoZaBinder : (View) -> IxnoZaBinding {
    override fun invoke(p0: View): IxnoZaBinding {
        return IxnoZaBinding.bind(p0)
    }
}
