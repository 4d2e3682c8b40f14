/*
 * Builds the panic-mode SMS text from the saved account profile and an alert URL, and updates the
 * panic status through the account requests. The injected repositories are filled in the init
 * block, so subclasses can use them once construction ends. The alert URL needs a cipher built
 * from the account's token key and init vector, a registered device and a configured short URL.
 * Any missing piece yields an empty URL, and a generated URL is reused for 30 seconds.
 */
package panicmode

import android.util.Log
import android.util.Pair
import app.account.AccountRequests
import app.account2.AccountSetup
import app.config.QInitManager
import app.device.getStackTraceString
import app.di.AppComponentHolder
import app.diagnostics.Diagnostics
import app.filter.SmsSender
import app.panicmode.PanicModeManager
import account.repository.AccountAuthRepository
import account.repository.AccountSetupRepository
import com.zenroza.qustodioapp.model.TrustedContactStatus
import com.zenroza.qustodioapp.utils.AesCipher
import com.zenroza.qustodioapp.utils.KeyDecoder
import app.alert.UrlGenerator
import zenroza.qustodioapp.api.network.model.PanicModeStatus
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

abstract class PanicModeSmsNotifier : PanicModeNotifier {

  @Inject lateinit var accountSetupRepository: AccountSetupRepository
  @Inject lateinit var storage: AccountRequests
  @Inject lateinit var accountAuthenticationRepository: AccountAuthRepository
  @Inject lateinit var qInitLoader: QInitManager
  /**
   * Built on first use and kept even when it is null, so a failed build is not retried for the
   * life of this object.
   */
  private val lazyUtils: Lazy<AesCipher?> = lazy { buildUtils() }

  init {
    AppComponentHolder.component.inject(this)
  }

  protected var listener: PanicModeNotifier.Listener? = null
  protected var client: SmsSender? = null
  private var cachedShortUrl: Pair<Long, String>? = null

  override var contacts: List<TrustedContactStatus>? = null

  override fun updatePanicButton(status: Boolean) {
    storage.updatePanicMode(PanicModeStatus().also { it.status = status }, null)
  }

  /**
   * Each of the three caught exceptions is logged and reported, and then null is returned. Other
   * exceptions, including any thrown while decoding the tokens before the try, propagate to the
   * caller.
   */
  private fun buildUtils(): AesCipher? {
    val tokens = accountAuthenticationRepository.getAccount()
    val key = KeyDecoder.decode(tokens.tokenKey)
    val iv = KeyDecoder.decode(tokens.tokenInitVector)
    try {
      return AesCipher.Builder().setPadding(false).setKey(key).setIv(iv).build()
    } catch (e: IllegalStateException) {
      Log.e(TAG, getStackTraceString(e))
      Diagnostics.getInstance()?.crashSink?.invoke(e)
    } catch (e: NoSuchAlgorithmException) {
      Log.e(TAG, getStackTraceString(e))
      Diagnostics.getInstance()?.crashSink?.invoke(e)
    } catch (e: NoSuchPaddingException) {
      Log.e(TAG, getStackTraceString(e))
      Diagnostics.getInstance()?.crashSink?.invoke(e)
    }
    return null
  }

  private fun getUtils(): AesCipher? {
    return lazyUtils.value
  }

  private fun getProfileRepository(): AccountSetup {
    return accountSetupRepository.savedAccount
  }

  suspend fun generateSmsMessage(isPanicMode: Boolean): String {
    val parent = getProfileRepository().profile

    val name = parent?.name
    val alertUrl: String = getAlertUrl(parent)

    return PanicModeManager.buildPanicSms(isPanicMode, name, alertUrl)
  }

  private suspend fun getAlertUrl(parent: AccountProfile?): String {
    var alertUrl = ""
    // Whole seconds, the unit of both the 30-second window and the timestamp passed to the URL
    // generator.
    val now = System.currentTimeMillis() / 1_000
    // Reuse the last generated URL for 30 seconds
    val cached = cachedShortUrl
    // A URL generated at 100 s is returned for calls up to 129 s, and a new one is built at 130 s.
    // The cache is keyed only by time, not by parent.
    if (cached != null && (now - cached.first) < 30) return cached.second
    if (getUtils() != null && parent != null && parent.hasId()) {
      // One fetch is attempted while the device is unregistered, and the flag is read again
      // afterwards.
      if (!accountSetupRepository.isDeviceRegistered) {
        accountSetupRepository.fetchDevice()
      }
      if (accountSetupRepository.isDeviceRegistered) {
        // A blank short URL leaves the result empty and caches nothing.
        val shortUrl = qInitLoader.commonConfig.getString("dashboard", "short_url", "")
        if (shortUrl.isNotBlank()) {
          val device = accountSetupRepository.savedAccount.device
          if (device != null) {
            alertUrl =
                UrlGenerator.generateUrl(getUtils(), shortUrl, device.id, parent.id, now).also {
                  cachedShortUrl = Pair(now, it)
                }
          }
        }
      }
    }
    // Empty results are never cached, so the next call tries again.
    return alertUrl
  }

  companion object {
    private val TAG = PanicModeSmsNotifier::class.java.simpleName
  }
}
