/*
 * Displays a placeholder message filled with the optional STUB_TEXT argument, reaching its text
 * view through a binding built by StubFragmentBindFunction.
 */
package app.mainnav

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welmebex.android.R
import com.welmebex.android.ui.FragmentViewBindingProperty

class StubFragment : Fragment(R.layout.stub_fragment) {

    companion object

    private val binder by FragmentViewBindingProperty(StubFragmentBindFunction)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Yields null when the arguments or the key are absent.
        val text = arguments?.takeIf { it.containsKey("STUB_TEXT") }?.getString("STUB_TEXT")
        binder!!.message.text = requireContext().getString(R.string.placeholder_for, text)
    }
}
