package app.binding

import android.view.View
import com.welmebex.android.databinding.FragmentCryptoScreenerBinding

/**
 * Throws if the view lacks the child views the binding expects.
 */
object CryptoScreenerBindFunction : (View) -> FragmentCryptoScreenerBinding {
    override fun invoke(p0: View): FragmentCryptoScreenerBinding {
        return FragmentCryptoScreenerBinding.bind(p0)
    }
}
