/*
 * A sealed interface with no members, so its implementations must be declared in this same module
 * and package.
 */
package com.welmebex.android.models

sealed interface ExpertModel
