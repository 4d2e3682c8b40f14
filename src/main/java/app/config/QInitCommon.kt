package app.config

import android.content.Context
import com.zenroza.qustodioapp.utils.QInitJsonReader
import java.io.IOException

class QInitCommon : JsonConfig() {
    fun load(appContext: Context) {
        try {
            val assets = appContext.assets
            val inputStream = assets?.open("qinit/common.json")
            parseJson(QInitJsonReader.read(secureStorage, inputStream))
        } catch (e: IOException) {
            e.printStackTrace()
            // The IOException is printed but not attached as the cause.
            throw RuntimeException("QInitCommon could not be loaded, aborting!")
        }
    }

    fun getChromeExtensionDownloads(): String {
        return getAsString("downloads", "chrome_extension", "")
    }

    fun getAdjustTrackRedirect(): String {
        val adjustTrack = lookup("downloads", "adjust_track") as? Map<*, *>
        // Throws when adjust_track or its redirect key is missing, since null cannot be cast to
        // String.
        return adjustTrack?.get("android_kid_app_redirect_to_parent") as String
    }
}
