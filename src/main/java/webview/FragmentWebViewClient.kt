package webview

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welmebex.android.R
import com.welmebex.android.ui.main.WebViewFragment

/**
 * Loads the web page's links in the same view; the "loading" label goes away once a page has
 * loaded.
 */
class FragmentWebViewClient(private val fragment: WebViewFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.view?.findViewById<View>(R.id.tvLoading)?.visibility = View.GONE
    }
}
