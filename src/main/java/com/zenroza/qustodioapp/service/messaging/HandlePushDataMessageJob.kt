package com.zenroza.qustodioapp.service.messaging

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.push.toBundle
import com.zenroza.qustodioapp.service.messaging.interpreter.MessageInterpreterFactory

/**
 * Handles one push data message that PushMessageScheduler queued: the interpreter for the
 * message's "version" carries it out. A message of an unknown version is logged and dropped.
 */
class HandlePushDataMessageJob(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val bundle = inputData.toBundle()
        val version = bundle.getString("version")
        val interpreter = MessageInterpreterFactory.getInterpreter(version)
        if (interpreter != null) {
            interpreter.handle(bundle)
        } else {
            Log.e(TAG, "ERROR: missing message interpreter for version $version")
        }
        return Result.success()
    }

    companion object {
        private val TAG = HandlePushDataMessageJob::class.java.simpleName
    }
}
