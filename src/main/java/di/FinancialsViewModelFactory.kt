package di

import app.binding2.ActivityComponentImpl

/**
 * What the financials screen's Hilt base hands the fragment for its view model: the fragment
 * component, whose singleton and activity-retained parts give the API and the period filter
 * settings (financials.FinancialsViewModelFactory builds the view model from them).
 */
class FinancialsViewModelFactory(@JvmField val component: ActivityComponentImpl)
