package cert

import android.content.Context
import androidx.annotation.RawRes

/**
 * Reads a certificate kept as a raw resource.
 */
object CertificateLoader {

    fun loadCertificate(context: Context, @RawRes resId: Int): ByteArray =
        context.resources.openRawResource(resId).use { it.readBytes() }
}
