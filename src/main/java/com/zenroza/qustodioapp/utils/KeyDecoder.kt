package com.zenroza.qustodioapp.utils

/**
 * Turns the account's token key and init vector, as the server sends them (hexadecimal text),
 * into the raw bytes AesCipher takes.
 */
object KeyDecoder {

  /** Two hex digits per byte; null for null, odd-length or non-hex text. */
  @JvmStatic
  fun decode(text: String?): ByteArray? {
    if (text == null || text.length % 2 != 0) return null
    val bytes = ByteArray(text.length / 2)
    for (i in bytes.indices) {
      val high = Character.digit(text[2 * i], 16)
      val low = Character.digit(text[2 * i + 1], 16)
      if (high < 0 || low < 0) return null
      bytes[i] = ((high shl 4) or low).toByte()
    }
    return bytes
  }
}
