package app.myperformance

import androidx.navigation.NavController
import com.welmebex.android.R

/** The step that opens the news search screen, handed to doIfCurrentDestination. */
object OpenNewsSearch : (NavController) -> Unit {
    override fun invoke(nav: NavController) {
        nav.navigate(R.id.newsSearchFragment)
    }
}
