package app.config

import android.content.Context
import com.zenroza.qustodioapp.utils.QInitJsonReader
import java.io.IOException

class QInitParentApp : JsonConfig() {
    fun load(appContext: Context) {
        try {
            val assets = appContext.assets
            val inputStream = assets?.open("qinit/parents_app.json")
            parseJson(QInitJsonReader.read(secureStorage, inputStream))
        } catch (e: IOException) {
            e.printStackTrace()
            // Loading fails for good when the asset is missing; the cause is printed, not
            // attached.
            throw RuntimeException("QInitParentApp could not be loaded, aborting!")
        }
    }

    fun getClientId(): String {
        // Both getters need platforms.chromebook to be a map holding the key as a string, or the
        // cast throws.
        val webConfigChromebook = lookup("platforms", "chromebook") as Map<*, *>
        return webConfigChromebook["client_id"] as String
    }

    fun getRedirectUri(): String {
        val webConfigChromebook = lookup("platforms", "chromebook") as Map<*, *>
        return webConfigChromebook["redirect_uri"] as String
    }
}
