/*
 * Gives the news widget its article DataStore and analytics tracker from the application
 * component, done in onReceive on the first broadcast. Later broadcasts go straight to normal
 * dispatch.
 */
package app.widgets.news

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import androidx.datastore.core.DataStore
import analytics.AnalyticsTracker
import app.binding2.AppComponent
import com.welmebex.android.models.WidgetArticles
import com.welmebex.android.ui.widgets.news.NewsAppWidget
import dagger.hilt.android.EntryPointAccessors

/**
 * Injects the news widget's stored articles and tracker from the application component the first
 * time a broadcast arrives.
 */
abstract class BaseNewsWidget : AppWidgetProvider() {

    /**
     * Together with the re-check inside synchronized, the volatile flag makes concurrent first
     * broadcasts inject only once.
     */
    @Volatile
    private var injected = false

    @Suppress("UNCHECKED_CAST")
    override fun onReceive(context: Context, intent: Intent?) {
        if (!injected) {
            synchronized(this) {
                if (!injected) {
                    val component = EntryPointAccessors.fromApplication(context, NewsWidgetEntryPoint::class.java) as AppComponent
                    // This cast fails for any subclass that is not a NewsAppWidget.
                    val widget = this as NewsAppWidget
                    widget.dataStore = component.preferencesDataStoreProvider.get() as DataStore<WidgetArticles>
                    widget.analytics = component.analyticsTrackerProvider.get() as AnalyticsTracker
                    injected = true
                }
            }
        }
        // Both fields are set before dispatch, so onUpdate can use them.
        super.onReceive(context, intent)
    }
}
