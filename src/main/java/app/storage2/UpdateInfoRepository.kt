/*
 * Saves update info as JSON in preferences; load falls back to a default model, and save returns
 * the version name read back after writing.
 */
package app.storage2

import app.base.BaseJsonRepository
import com.zenroza.qustodioapp.model.UpdateInfoModel

class UpdateInfoRepository : BaseJsonRepository<UpdateInfoModel>() {

    override fun load(): UpdateInfoModel {
        return fromJson(preferences::getBackendUpdateInfoJson, UpdateInfoModel::class.java) ?: UpdateInfoModel()
    }

    override fun save(item: UpdateInfoModel): String {
        toJson(preferences::setBackendUpdateInfoJson, item)
        return load().getVersionName()
    }


}
