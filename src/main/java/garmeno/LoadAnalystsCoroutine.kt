/*
 * Marks the view model enabled and records one view with the limit provider.
 */
package garmeno

internal suspend fun AnalystViewModelBase.loadAnalysts() {
    flagEnabled = true
    limitProvider.addViewed()
}
