/*
 * Turns an inflated view into its crypto screener binding through the generated bind method.
 */
package app.binding

import android.view.View
import app.databinding.CryptoScreenerBinding

object CryptoScreenerBindFunction : (View) -> CryptoScreenerBinding {
    override fun invoke(p0: View): CryptoScreenerBinding {
        return CryptoScreenerBinding.bind(p0)
    }
}
