package com.welmebex.android.ui.news.article

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.news2.LargeImageBindingFactory
import app.news2.LargeImageFragmentArgs
import app.news2.LargeImageHiltFragment
import com.welmebex.android.databinding.LargeImageFagmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty

class LargeImageFragment : LargeImageHiltFragment() {
    val binder: LargeImageFagmentBinding? by FragmentViewBindingProperty(LargeImageBindingFactory)

    val navArgs: LargeImageFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The image URL from the navigation arguments is bound as the url. navArgs reads the
        // arguments here, on first access.
        binder!!.url = navArgs.imageUrl

        // Returns to the previous destination.
        binder!!.btnClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
