/*
 * Builds a touch action payload for a tapped view and passes it to a callback supplied by the
 * caller. reportTouch checks whether the view's reference appears among the given roots and
 * resolves the live view. It then gathers the view's class name, class hierarchy, id and resource
 * name, lets ViewSystemScreenActionProvider fill in further details, and tags the event as a
 * touch.
 */
package ixdavik

import app.portfolio.db.ScreenActionLambda
import composeaction.ComposeScreenActionProvider
import app.survey.flow.ActionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.compose.snapshot.ActionPayload
import app.compose.snapshot.SensitiveViewBase
import app.compose.snapshot.SensitiveViewInfo
import viewsystem.ScreenActionProvider
import viewsystem.ViewSystemScreenActionProvider
import kotlin.coroutines.CoroutineContext

class ViewTouchReporter(
    viewSystemScreenActionProvider: ViewSystemScreenActionProvider,
    composeScreenActionProvider: ComposeScreenActionProvider,
    val composeRootsProvider: ActionStore,
) : CoroutineScope {

    val viewSystemActionProvider: ScreenActionProvider = viewSystemScreenActionProvider

    /**
     * Each read of this property builds a new Job, so coroutines launched through this scope do
     * not share one parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.Main

    fun reportTouch(
        invoke: ScreenActionLambda,
        view: SensitiveViewBase,
        density: Float,
        roots: ArrayList<SensitiveViewInfo>?
    ) {

        var rootContainTheView = false
        if (roots != null) {
            val refs = roots.map { it?.viewRef }
            // contains compares the references with equals. With null roots the flag stays false.
            rootContainTheView = refs.contains(view.viewRef)
        }

        var action: ActionPayload? = null
        val targetView = view.viewRef.get()
        // If the referenced view is gone, the !! throws and the exception is printed, and the
        // callback still runs with a null action.
        try {
            val name = targetView!!.javaClass.name
            val classHierarchy = ViewSystemScreenActionProvider.getClassHierarchy(targetView.javaClass)
            val id = targetView.id
            var resourceName = ""
            try {
                resourceName = targetView.resources.getResourceName(targetView.id)
            } catch (e: Exception) {
                // views without a resource id keep an empty name
            }
            val screenAction = ActionPayload(id, resourceName, view.rect, view.index, name, view, classHierarchy)
            ViewSystemScreenActionProvider.populateAction(targetView, screenAction, rootContainTheView)
            screenAction.eventName = "onTouchEvent"
            action = screenAction
        } catch (e: Exception) {
            e.printStackTrace()
        }
        invoke(action)
    }

}
