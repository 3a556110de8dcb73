/*
 * Handles a NewsTabs link by launching SendNewsTabContinuation with that link's tab in the
 * main-nav view model's scope; any other LinkType makes the cast throw.
 */
package app.mainnav

import androidx.lifecycle.viewModelScope
import com.welmebex.android.models.LinkType
import com.welmebex.android.ui.main.MainActivity
import kotlinx.coroutines.launch

class NewsTabLinkAction(private val activity: MainActivity, private val linkType: LinkType) : Function0<Unit> {
    override fun invoke() {
        val model = activity.mainNavViewModel
        model.viewModelScope.launch(
            block = SendNewsTabContinuation(model, (linkType as LinkType.NewsTabs).tab)
        )
    }
}
