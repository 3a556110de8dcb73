package com.welmebex.android.ui.notifications

import analytics.Analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import callbacks.ErrorCallback

import com.bumptech.glide.d
import com.haroldadmin.cnradapter.NetworkResponse

import io.grpc.b0_2
import io.grpc.f

import kotlin.jvm.internal.t_2

import app.api.WelmeBexApi
import network.ErrorReporter
import network.ErrorReportingDelegate
import network.ViewModelErrorCallback

import notificationjobs.AllowNotificationsJob
import notificationjobs.NotificationsMapper
import notificationjobs.NotificationsObserverJob
import notificationjobs.NotificationsRefreshJob

import providers.NotificationsProvider
import providers.NotificationsRegistrationProvider
import providers.NotificationsRegistrationProviderImpl

import repositories.AllowNotificationsRepository

import settings.Settings

import settingsstore.SettingsStore

import tm.h1_2
import tm.p1_2

class NotificationsViewModel(
    val api: WelmeBexApi,
    val analytics: Analytics,
    val settings: Settings,
    val notificationsProvider: NotificationsProvider,
    val allowNotificationsRepo: AllowNotificationsRepository,
    val notificationsRegistrationProvider: NotificationsRegistrationProvider,
) : ViewModel(), ErrorReporter {

    val callbackHolder = ErrorReportingDelegate()

    val tag: String = NotificationsViewModel::class.simpleName ?: "Unspecified"

    /**
     * events wraps this source and is what outside code sees.
     */
    val eventsSource = f.b(0, 0, null, 7)

    val events = h1_2(eventsSource)

    val notificationsState = t_2.B0(
        t_2.r0(notificationsProvider.notificationsUpdates, NotificationsMapper(this, null)),
        viewModelScope,
        p1_2.c,
        kotlin.collections.p0_2.a
    )

    val loadingState = b0_2.b(false)

    val notificationsStateFlow = notificationsProvider.notificationsData

    val notificationsFlow = notificationsStateFlow.asLiveData()

    /**
     * Property initializers and init blocks run in declaration order, so this job starts before
     * allowNotificationsState and the error callback exist.
     */
    init {
        d.b0(viewModelScope, null, null, NotificationsObserverJob(this, null), 3)
    }

    val loadingLiveData = loadingState.asLiveData()

    /**
     * Throws ClassCastException unless settings is a SettingsStore.
     */
    init {
        (settings as SettingsStore).preferencesFlow.asLiveData()
    }

    /**
     * Throws ClassCastException unless the provider is a NotificationsRegistrationProviderImpl.
     */
    val allowNotificationsState =
        b0_2.b((notificationsRegistrationProvider as NotificationsRegistrationProviderImpl).currentState())

    init {
        // The callback and reporter are set before the refresh jobs start, so their errors are
        // reported.
        setCallback(ViewModelErrorCallback(this, 11))
        notificationsProvider.errorReporter = this

        d.b0(viewModelScope, null, null, NotificationsRefreshJob(this, null), 3)
        d.b0(viewModelScope, null, null, AllowNotificationsJob(this, null), 3)
    }

    override fun setCallback(callback: ErrorCallback) {
        callbackHolder.errorCallback = callback
    }

    override fun reportError(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        callbackHolder.reportError(tag, errorResponse, callName)
    }

    public override fun onCleared() {
        super.onCleared()
        // Unregisters what init registered, so the provider stops reporting to a cleared
        // ViewModel.
        notificationsProvider.errorReporter = null
    }

}
