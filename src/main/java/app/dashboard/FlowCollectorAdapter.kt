package app.dashboard

import com.welmebex.android.R
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.ui.selriro.insider.InsiderProfileFragment
import com.welmebex.android.ui.showFollowExpertDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a screen's flow: [owner] is the screen, and [kind] picks what it does with each
 * value, so a mismatched pair throws ClassCastException. Kind 3: the insider profile's follow
 * results, each shown as its dialog (or the expert limit popup, or the sign-in).
 */
class FlowCollectorAdapter(val owner: Any, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (owner as InsiderProfileFragment).showFollowExpertDialog(value as FollowExpertEvent, R.id.insiderProfileFragment, false)
    }
}
