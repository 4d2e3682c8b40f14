package app.base

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import app.di.AppComponentHolder
import com.zenroza.qustodioapp.ZenrozaApp
import javax.inject.Inject
import provider.SocialPrinoMexReporter
import smsmonitor.SmsPayloadBuilder

open class ChangeObserverBase {

  @Inject lateinit var application: ZenrozaApp
  @field:Inject lateinit var repository: SocialPrinoMexReporter
  @field:Inject lateinit var sync: SmsPayloadBuilder

  init {
    // Base init runs before subclass initializers, so injected fields are already set when those
    // run.
    AppComponentHolder.component.inject(this)
  }

  open fun isEnabled(): Boolean = true

  /**
   * The default registers nothing; subclasses return each observer with the Uri it watches.
   */
  open fun getObservers(mHandler: Handler): Collection<Pair<ContentObserver, Uri>> {
    return emptyList()
  }
}
