package app.config

import android.content.Context
import com.zenroza.qustodioapp.utils.QInitJsonReader
import java.io.IOException

/**
 * The mobile app's server credentials, read from qinit/mobile.json.
 */
class MobileConfig : JsonConfig() {
    fun loadMobileConfig(appContext: Context) {
        try {
            val inputStream = appContext.assets?.open("qinit/mobile.json")
            parseJson(QInitJsonReader.read(secureStorage, inputStream))
        } catch (e: IOException) {
            e.printStackTrace()
            throw RuntimeException("MobileConfig could not be loaded, aborting!")
        }
    }

    fun getServerClientId(): String = getAsString("server", "client_id", "")

    fun getServerClientSecret(): String = getAsString("server", "client_secret", "")
}
