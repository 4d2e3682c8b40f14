package app.work

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenroza.qustodioapp.ZenrozaApp

/**
 * Hands one-off jobs to WorkManager, which runs each once, off the main thread, with its data.
 */
object WorkScheduler {

    fun enqueueJob(job: Class<out ListenableWorker>, data: Data = Data.EMPTY) {
        val request = OneTimeWorkRequest.Builder(job)
            .setInputData(data)
            .build()
        WorkManager.getInstance(ZenrozaApp.getInstance()).enqueue(request)
    }
}
