/*
 * Shows a placeholder screen whose message reads "Placeholder for:" followed by the text given to
 * newInstance, which travels in the fragment's arguments under STUB_TEXT.
 */
package com.welmebex.android.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welmebex.android.R
import com.welmebex.android.databinding.StubFragmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty

class StubFragment: Fragment(R.layout.stub_fragment) {

    private val binder by FragmentViewBindingProperty(StubFragmentBinding::bind)

    companion object {
        const val STUB_TEXT = "STUB_TEXT"
        // Omitting stubText stores an empty string, so the message ends right after the newline.
        fun newInstance(stubText: String = ""): StubFragment {
            return StubFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString(STUB_TEXT, stubText)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the text only when the key is present; with no arguments or no key, text is null
        // and prints as null.
        val text = arguments?.takeIf {
            it.containsKey(STUB_TEXT)
        }?.getString(STUB_TEXT)

        // The binding must exist by now, because the double-bang throws if it is null.
        binder!!.message.text = "Placeholder for:\n$text"
    }
}
