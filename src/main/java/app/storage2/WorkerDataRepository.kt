/*
 * Stores WorkerData as JSON under an id; save makes the id from System.nanoTime and returns it,
 * and loading returns an empty WorkerData on any exception.
 */
package app.storage2

import app.base.BaseJsonRepository
import com.zenroza.qustodioapp.datastore.data.WorkerData

class WorkerDataRepository : BaseJsonRepository<WorkerData>() {

    fun loadWorkerData(hash: String): WorkerData {
        try {
            return fromJsonWithId(preferences::getWorkerData, WorkerData::class.java, hash)
        } catch (e: Exception) {
            return WorkerData()
        }
    }

    override fun save(item: WorkerData): String {
        val id = System.nanoTime().toString()
        toJsonWithId(preferences::setWorkerData, item, id)
        return id
    }


}
