package app.alert

import android.util.Base64
import com.zenroza.qustodioapp.utils.AesCipher

/** Builds the alert link sent to trusted contacts: the short URL plus the encrypted ids and time. */
object UrlGenerator {

  private const val BLOCK_SIZE = 16

  /**
   * Encrypts "deviceId:profileId:timestamp" (space-padded to whole AES blocks, since the cipher
   * runs without padding) and appends it, URL-safe Base64, to [shortUrl]. With no cipher the short
   * URL is returned as it is.
   */
  @JvmStatic
  fun generateUrl(
      cipher: AesCipher?,
      shortUrl: String,
      deviceId: Int,
      profileId: Int,
      timestamp: Long
  ): String {
    if (cipher == null) return shortUrl
    val plain = "$deviceId:$profileId:$timestamp"
    val padded = plain.padEnd((plain.length + BLOCK_SIZE - 1) / BLOCK_SIZE * BLOCK_SIZE, ' ')
    val encrypted = cipher.encrypt(padded.toByteArray(Charsets.UTF_8))
    val token =
        Base64.encodeToString(encrypted, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    val separator = if (shortUrl.endsWith("/")) "" else "/"
    return "$shortUrl$separator$token"
  }
}
