/*
 * Shows the URL passed in the navigation arguments in a full-screen dialog WebView with JavaScript
 * and DOM storage enabled. The toolbar's navigation button dismisses the dialog and shows an
 * optional title. The layout is inflated in onCreateView and bound in onViewCreated. Back key
 * presses go to WebViewBackKeyListener, and page loading goes through a FragmentWebViewClient
 * built with this fragment.
 */
package com.welmebex.android.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.welmebex.android.R
import com.welmebex.android.databinding.WebViewFragmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import app.dialogs.DialogAnimationFragment
import app.mainnav.WebViewBackKeyListener
import webview.FragmentWebViewClient

class WebViewFragment : DialogAnimationFragment() {
    private val args: WebViewFragmentArgs by navArgs()
    private val binder by FragmentViewBindingProperty(WebViewFragmentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.web_view_fragment, container, false)
    }

    /**
     * Read lazily from the arguments on first use, which happens in onViewCreated.
     */
    private val url by lazy {
        args.url
    }

    private val title by lazy {
        args.title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder!!.toolbar.apply {
            setNavigationOnClickListener { dismiss() }
            // The title is nullable; when it is absent, the toolbar keeps its default title.
            this@WebViewFragment.title?.let { setTitle(it) }
        }
        binder!!.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webViewClient = FragmentWebViewClient(this@WebViewFragment)

            loadUrl(this@WebViewFragment.url)
            setOnKeyListener(WebViewBackKeyListener(this))
        }
    }

    /**
     * Applies the full-screen dialog style whose name indicates an upward animation.
     */
    override fun getTheme(): Int = R.style.FullscreenFragmentDialog_AnimateUp

}
