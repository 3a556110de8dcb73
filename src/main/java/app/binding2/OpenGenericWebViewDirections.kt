/*
 * Describes the generic web view action, which passes url and an optional title as strings under
 * "url" and "title". A null title is still written as a key with a null value. It hashes as 0, so
 * equals and hashCode agree for instances with and without a title.
 */
package app.binding2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

class OpenGenericWebViewDirections(val url: String,
                                   val title: String?
) : NavDirections {
    override val actionId: Int = R.id.openGenericWebView

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenGenericWebViewDirections) return false
        
        if (url != other.url) return false
        if (title != other.title) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpenGenericWebView(url=$url, title=$title)"
    }
}
