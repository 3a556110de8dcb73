package app.widgets.news

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.binding2.AppComponent
import com.welmebex.android.ui.widgets.news.NewsAppWidget
import dagger.hilt.android.EntryPointAccessors

/**
 * Base of NewsAppWidget: the first broadcast injects its article store and tracker from the
 * application component (a NewsWidgetEntryPoint), as InjectedWidgetReceiver does for the reload
 * receiver.
 */
abstract class BaseNewsWidget : AppWidgetProvider() {

    @Volatile
    var injected = false
    val lock = Any()

    override fun onReceive(context: Context, intent: Intent?) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    val component = EntryPointAccessors.fromApplication(context, NewsWidgetEntryPoint::class.java) as AppComponent
                    val widget = this as NewsAppWidget
                    widget.dataStore = component.provider12.get()
                    widget.analytics = component.provider2.get()
                    injected = true
                }
            }
        }
        super.onReceive(context, intent)
    }
}
