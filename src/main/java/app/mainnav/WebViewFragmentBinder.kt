/*
 * Builds the web view screen's binding from an inflated root by looking up the toolbar, the
 * loading text and the WebView in turn. The first missing child stops the lookup, and its resource
 * name goes into a NullPointerException. The root must be a LinearLayout or the cast fails.
 */
package app.mainnav

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.welmebex.android.R
import databinding.WebViewFragmentBinding

internal object WebViewFragmentBinder : (View) -> WebViewFragmentBinding {
  override fun invoke(v: View): WebViewFragmentBinding {
    val view = v
    // Tracks the id of the view being looked up, reported if it is missing
    var missingId = R.id.toolbar
    ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)?.let { toolbar ->
      missingId = R.id.tvLoading
      ViewBindings.findChildViewById<TextView>(view, R.id.tvLoading)?.let { tvLoading ->
        missingId = R.id.webView
        // The binding is returned only when all three children are found. Every other path reaches
        // the throw below.
        ViewBindings.findChildViewById<WebView>(view, R.id.webView)?.let { webView ->
          return WebViewFragmentBinding(
            view as LinearLayout,
            toolbar,
            tvLoading,
            webView
          )
        }
      }
    }
    val vr = view.resources
    // missingId was updated before each lookup, so it names the view whose lookup returned null.
    val name = vr.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $name")
  }
}
