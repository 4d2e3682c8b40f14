package app.config

import android.content.Context
import com.zenroza.qustodioapp.utils.QInitJsonReader
import java.io.IOException

/**
 * The web (marketing site) links, read from qinit/marketing.json.
 */
class MarketingConfig : JsonConfig() {
    fun loadMarketingConfig(appContext: Context) {
        try {
            val inputStream = appContext.assets?.open("qinit/marketing.json")
            parseJson(QInitJsonReader.read(secureStorage, inputStream))
        } catch (e: IOException) {
            e.printStackTrace()
            throw RuntimeException("MarketingConfig could not be loaded, aborting!")
        }
    }

    // onb:
    /** The legal pages; "/xx/" in them stands for the language (see LegalTextViewModel). */
    val privacyPolicyLink: String
        get() = getAsString("links", "privacy_policy", "")

    val termsLink: String
        get() = getAsString("links", "terms", "")
}
