/*
 * Loads lists of app usage info from the presenter and exposes each list as a UiEvent through
 * LiveData, with a loading flag beside it. Each load cancels the previous job, sets loading to
 * true and launches a collector on the injected launcher. Every load runs under a shared
 * supervisor job and exception handler. Each emitted list clears the flag on the main thread.
 * onCleared cancels the supervisor job.
 */
package app.prinomex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory.CoroutineLauncher
import app.ui.UiEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrinoMexInfoViewModel(private val presenter: PrinoMexInfoPresenter, private val scope: CoroutineLauncher) : ViewModel() {

    companion object

    private var job: Job? = null
    /**
     * The CoroutineExceptionHandler key lets the coroutine context recognise this element as its
     * exception handler.
     */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)
    /**
     * Parent of every launched job: one failed load does not cancel the others.
     */
    private val supervisorJob = SupervisorJob()

    private val _prinoMexInfo = MutableLiveData<UiEvent<List<AppUsageInfo>>>()
    private val _isLoading = MutableLiveData<Boolean>()

    val prinoMexInfo: LiveData<UiEvent<List<AppUsageInfo>>>
        get() = _prinoMexInfo
    val isLoading = _isLoading

    // Exceptions thrown by the loading coroutines end the loading state
    private inner class ExceptionHandler(key: CoroutineContext.Key<*>) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            presenter.loading = false
            _isLoading.postValue(false)
        }
    }

    init {
        _isLoading.value = false
    }

    override fun onCleared() {
        supervisorJob.cancel()
        super.onCleared()
    }

    /**
     * Also resets presenter.loading, so a superseded load does not leave it set.
     */
    private fun cancelJob() {
        job?.cancel()
        presenter.loading = false
    }

    fun loadPrinoMexInfo() {
        cancelJob()

        // Setting the value directly requires the main thread.
        _isLoading.value = true

        job = scope.launch(exceptionHandler + supervisorJob) {
            presenter.getPrinoMexInfo().collect {
                // Runs once per emission, so a flow that emits several lists posts one UiEvent for
                // each.
                withContext(Dispatchers.Main) {
                    _isLoading.value = false
                    _prinoMexInfo.postValue(UiEvent(it))
                }
            }
        }
    }

    fun loadPreviewPrinoMexInfo() {
        cancelJob()

        _isLoading.value = true

        job = scope.launch(exceptionHandler + supervisorJob) {
            presenter.getPreviewPrinoMexInfo(5).collect {
                withContext(Dispatchers.Main) {
                    _isLoading.value = false
                    _prinoMexInfo.postValue(UiEvent(it))
                }
            }
        }
    }
}
