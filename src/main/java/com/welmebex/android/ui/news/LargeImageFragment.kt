/*
 * Shows one image on its own screen: the imageUrl navigation argument is handed to the data-bound
 * layout, and the close button navigates up to leave the screen.
 */
package com.welmebex.android.ui.news

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.welmebex.android.R
import com.welmebex.android.databinding.LargeImageFagmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LargeImageFragment : Fragment(R.layout.large_image_fagment) {

    private val binder: LargeImageFagmentBinding? by FragmentViewBindingProperty(LargeImageFagmentBinding::bind)

    private val args : LargeImageFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! calls assume the binding is available, which they rely on during onViewCreated,
        // once the fragment's view exists.
        binder!!.url = args.imageUrl
        binder!!.btnClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
