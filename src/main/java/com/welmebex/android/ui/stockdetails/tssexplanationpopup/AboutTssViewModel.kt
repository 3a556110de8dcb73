package com.welmebex.android.ui.stockdetails.tssexplanationpopup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import melretia.FetchWelvaRaStats
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import resources.AppSettings

@HiltViewModel
class AboutTssViewModel @Inject constructor(
  api: WelmeBexApi,
  val settings: AppSettings
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

  val className = AboutTssViewModel::class.simpleName ?: "Unspecified"

  /**
   * The state starts as null; the one fetch then emits the stats, whose values stay null when the
   * request fails (the failure is reported through this view model).
   */
  val state = flow {
    FetchWelvaRaStats(api, this@AboutTssViewModel).fetch(this)
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
}
