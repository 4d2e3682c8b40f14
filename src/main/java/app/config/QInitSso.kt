package app.config

import android.content.Context
import com.zenroza.qustodioapp.utils.QInitJsonReader
import java.io.IOException

class QInitSso : JsonConfig() {
    /**
     * Must run before any getter; QInitManager calls it when it first creates the instance.
     */
    fun load(appContext: Context) {
        try {
            val assets = appContext.assets
            val inputStream = assets?.open("qinit/sso.json")
            parseJson(QInitJsonReader.read(secureStorage, inputStream))
        } catch (e: IOException) {
            e.printStackTrace()
            // The IOException is printed but not passed on as the cause.
            throw RuntimeException("QinitSSO could not be loaded, aborting!")
        }
    }

    /**
     * Returns the forgot password link.
     *
     * @return the link to forgot your password
     */
    fun getForgotPasswordLink(): String {
        return getAsString("links", "forgot_password", "")
    }
}
