/*
 * Validator for InsiderRoleFilter values; its body ignores its argument, so every value passes.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

val InsiderRoleFilterValidator: (GlobalFilter.InsiderRoleFilter) -> Unit = { newLimit -> }
