/*
 * Validator for MarketFilter values; its empty body accepts every value it is given.
 */
package app.filters

import com.welmebex.android.models.GlobalSingleChoiceFilter

val MarketFilterValidator : (GlobalSingleChoiceFilter.MarketFilter) -> Unit = {}
