package com.welmebex.android.core_ui

/**
 * NONE means idle; LOADING and REFRESHING are separate in-progress states.
 */
enum class LoadingState { NONE, LOADING, REFRESHING }
