/*
 * Sends back-key presses into the WebView's history. On key down with history left, it goes back
 * and consumes the event; otherwise the event passes on.
 */
package app.mainnav

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

internal class WebViewBackKeyListener(private val webView: WebView) : View.OnKeyListener {
  override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
    return if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      webView.goBack()
      true
    } else {
      false
    }
  }
}
