package com.welmebex.android.core_ui

/**
 * NONE means idle; LOADING and REFRESHING are separate in-progress states; CONTENT, NO_DATA and
 * ERROR are what a finished load found.
 */
enum class LoadingState { NONE, LOADING, REFRESHING, CONTENT, NO_DATA, ERROR }
