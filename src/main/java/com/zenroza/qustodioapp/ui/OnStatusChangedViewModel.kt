/*
 * Enables protection through the service helper and publishes the resulting status to observers as
 * one-shot UI events, alongside a loading flag. When the safe network is not supported, the status
 * is published at once on the calling thread. Otherwise a coroutine on the default dispatcher
 * collects a timer flow built around isSafeNetworkActive, and each emission switches to the main
 * dispatcher to clear loading and republish the status. That coroutine runs under a supervisor job
 * tied to viewModelScope, and its uncaught failures are logged and forwarded to the diagnostics
 * crash sink.
 */
package com.zenroza.qustodioapp.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.diagnostics.Diagnostics
import app.factory.Timer2
import app.periodic.ServiceHelper
import app.ui.UiEvent
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.model.ZenrozaStatus.eZenrozaStatus
import com.zenroza.qustodioapp.ixdelia.IxdeLia
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base view model that enables protection and publishes the resulting protection status.
 */
abstract class OnStatusChangedViewModel(
  private val protectionStatus: ZenrozaStatus,
  private val serviceHelper: ServiceHelper,
  private val ixdeLia: IxdeLia,
  private val defaultDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher,
  private val timer: Timer2
) : BaseViewModel() {

  /**
   * Registered under the standard CoroutineExceptionHandler key, so coroutines launched with it
   * route uncaught exceptions here.
   */
  private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(CoroutineExceptionHandler)
  /**
   * Parented to viewModelScope's job, so the work is cancelled when the view model is cleared,
   * while one failing child leaves its siblings running.
   */
  private val job = SupervisorJob(viewModelScope.coroutineContext[Job])

  private val loading = MutableLiveData<Boolean>()

  init {
    // Starts false so observers get a defined value before any enable request.
    loading.value = false
  }

  /** Holds the current Zenroza status. */
  private val statusData = MutableLiveData<UiEvent<eZenrozaStatus>>()

  /**
   * Enables protection. When a safe network is available, waits until it becomes active
   * before publishing the status.
   */
  fun onEnableProtection() {
    serviceHelper.enableProtection()

    // Read right after enabling, but used only on the non-safe-network path.
    val currentStatus = getCurrentStatus()

    if (ixdeLia.isSafeNetworkSupported()) {
      // Set true on the calling thread before launching, and cleared only when the timer flow
      // emits.
      loading.value = true
        viewModelScope.launch(defaultDispatcher + job  + exceptionHandler) {
          timer
            .startWhen(500, 40) {
              isSafeNetworkActive()
            }
            .collect {
              // Every emission clears loading and republishes a fresh status.
              onStatusUpdated()
            }
        }

    } else {
      statusData.value = UiEvent(currentStatus)
    }
  }

  private suspend fun onStatusUpdated(){
    // LiveData value setters must run on the main thread, and this is called from the default
    // dispatcher.
    withContext(mainDispatcher){
      getLoading().value = false
      statusData.value = UiEvent(getCurrentStatus())
    }
  }

  fun getLoading() :MutableLiveData<Boolean> = loading

  fun isSafeNetworkActive() :Boolean = ixdeLia.isProtectionDelegated()

  fun getStatusLiveData(): LiveData<UiEvent<eZenrozaStatus>> = statusData

  fun getCurrentStatus(): eZenrozaStatus = protectionStatus.status

  class ExceptionHandler(key: CoroutineContext.Key<*>): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      Log.e(TAG, exception.stackTraceToString())
      // If there is no diagnostics instance, the exception is only logged.
      Diagnostics.getInstance()?.crashSink?.invoke(exception)
    }
  }

  companion object {
    private val TAG = OnStatusChangedViewModel::class.java.simpleName
  }
}
