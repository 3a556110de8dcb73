package com.welmebex.android.ui.stockdetails.tssexplanationpopup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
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

  private val className = AboutTssViewModel::class.simpleName ?: "Unspecified"

  /**
   * The state starts as null and stays null if the request fails, because only a Success response
   * is emitted.
   */
  val state = flow {
    val response = api.getWelvaRaStats()
    if (response is NetworkResponse.Success) emit(response.body)
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
}
