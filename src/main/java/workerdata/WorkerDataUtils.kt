package workerdata

import androidx.work.Data
import data.workers.WorkerScheduler

object WorkerDataUtils {

    /**
     * The input stored for a worker under the id it was given as "worker_data_id".
     */
    fun getData(id: String): Data = WorkerScheduler.loadData(id)
}
