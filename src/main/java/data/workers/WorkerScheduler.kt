/*
 * Builds one-time WorkManager requests for QWorker subclasses and enqueues them. createWorkRequest
 * writes the force flags and the caller's data into the request input. When the serialized entries
 * reach 10240 bytes, they are saved to WorkerDataRepository and only the returned id travels,
 * under "worker_data_id". loadData turns a stored entry set back into Data. enqueueRequest either
 * queues the request plainly or as unique work named after the worker class, where force picks
 * between replacing and keeping the existing work.
 */
package data.workers

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.storage2.WorkerDataRepository
import com.zenroza.qustodioapp.datastore.data.WorkerData
import com.zenroza.qustodioapp.workers.base.QWorker
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.concurrent.TimeUnit

object WorkerScheduler {

    /**
     * Both flag keys are written into the request input and also into the entry set that is
     * measured or stored, so the flags are present on either path.
     */
    private val FORCE_KEY = "force"
    private val FORCE_PUSH_KEY = "force_push"
    private val TAG = javaClass.simpleName

    /**
     * Builds the request and then enqueues it. A non-empty cancellableWithTAG becomes the
     * request's tag, and a time of 0 means no initial delay.
     */
    fun <T : QWorker> enqueueWithTag(
        worker: Class<T>,
        force: Boolean = false,
        forcePush: Boolean = false,
        data: Data = Data.EMPTY,
        time: Long = 0,
        timeUnit: TimeUnit = TimeUnit.SECONDS,
        cancellableWithTAG: String = ""
    ) {
        val request: WorkRequest =
            createWorkRequest(worker, force, forcePush, data, time, timeUnit, cancellableWithTAG)
        enqueueRequest(worker, force, forcePush, request)
    }

    /**
     * forcePush stays false and no tag is added, so this always goes through unique work with no
     * delay.
     */
    fun <T : QWorker> enqueue(
        worker: Class<T>,
        force: Boolean = false,
        data: Data = Data.EMPTY
    ) {
        enqueueWithTag(worker, force, data = data, time = 0L, timeUnit = TimeUnit.SECONDS)
    }

    fun <T : QWorker> createWorkRequest(
        worker: Class<T>,
        force: Boolean,
        forcePush: Boolean,
        data: Data,
        time: Long,
        timeUnit: TimeUnit,
        tag: String
    ): WorkRequest {
        val inputData: Data = Data.Builder().apply {
            putBoolean(FORCE_KEY, force)
            putBoolean(FORCE_PUSH_KEY, forcePush)
            // Keeping both forces in the original data to persists it
            val workerData = Data.Builder().putAll(data)
                .putBoolean(FORCE_KEY, force)
                .putBoolean(FORCE_PUSH_KEY, forcePush)
                .build()
                .map(::toPairs)
            // The size is of the merged entries, not of the input data being built. For example,
            // 9000 bytes stays inline and 12000 bytes goes to the repository. getSerializedSize
            // returns 0 on an IOException, so a failed measurement counts as small and keeps the
            // data inline.
            if (getSerializedSize(workerData) < 10240) {
                putAll(data)
            } else {
                // Large data is stored in the repository and only its id is passed
                val dataId: String = WorkerDataRepository().save(workerData)
                // The input then holds the two flags plus this id, and none of the caller's own
                // keys.
                putString("worker_data_id", dataId)
            }
        }.build()
        // Every request shares QWorker.constraints, and its start is delayed by time in timeUnit.
        val requestBuilder = OneTimeWorkRequest.Builder(worker)
            .setInitialDelay(time, timeUnit)
            .setConstraints(QWorker.constraints)
            .setInputData(inputData)
        // An empty tag adds no tag, so the request can't then be found by tag.
        if (tag.isNotEmpty()) requestBuilder.addTag(tag)
        return requestBuilder.build()
    }

    fun <T : QWorker> enqueueRequest(
        worker: Class<T>,
        force: Boolean,
        forcePush: Boolean,
        request: WorkRequest
    ): Operation {
        val workManager = WorkManager.getInstance()

        // forcePush ignores force and the unique name, so several requests for the same worker
        // class can be queued side by side.
        return if (forcePush) {
            // The cast holds for requests from createWorkRequest. Any other WorkRequest type
            // throws ClassCastException here.
            workManager.enqueue(request as OneTimeWorkRequest)
        } else {
            // The unique name is the class's simple name, so all non-push requests of one worker
            // class share one slot. REPLACE cancels the pending or running work, while KEEP drops
            // the new request if work is already pending or running.
            val tag = worker.simpleName
            val policy = if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP;

            workManager
                .beginUniqueWork(tag, policy, request as OneTimeWorkRequest)
                .enqueue()
        }
    }

    fun loadData(hash: String): Data {
        val workerData = WorkerDataRepository().loadWorkerData(hash)
        return toData(workerData)
    }

    /**
     * Applies transform to the receiver, which lets createWorkRequest turn the built Data into a
     * WorkerData with ::toPairs.
     */
    fun Data.map(transform: (Data) -> WorkerData): WorkerData = transform(this)

    private fun toData(workerData: WorkerData): Data =
        Data.Builder().apply {
            // If two pairs share a key, toMap keeps the last one.
            putAll(workerData.map { it.first to it.second }.toMap())
        }.build()

    private fun toPairs(data: Data): WorkerData {
        val workerData = WorkerData()
        // Keys and values come from the same map, so zip pairs each key with its own value.
        workerData.addAll(data.keyValueMap.keys.zip(data.keyValueMap.values))
        return workerData
    }

    /**
     * Writes the entry count, then each key with writeUTF and each value with writeObject. The
     * result includes the object stream header and counts bytes, not entries.
     */
    private fun getSerializedSize(workerData: WorkerData): Int {
        val byteStream = ByteArrayOutputStream()
        var objectStream: ObjectOutputStream? = null
        try {
            objectStream = ObjectOutputStream(byteStream)
            objectStream.writeInt(workerData.size)
            for ((key, value) in workerData) {
                objectStream.writeUTF(key)
                objectStream.writeObject(value)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return 0
        } finally {
            try {
                objectStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                byteStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                return 0
            }
        }
        // ByteArrayOutputStream keeps its contents after close, so the size is still readable
        // here.
        return byteStream.size()
    }

}
