package app.base

import app.di.AppComponentHolder
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.utils.AppPreferences
import javax.inject.Inject

class AppDependencies {
  @Inject lateinit var application: ZenrozaApp
  @Inject lateinit var preferences: AppPreferences

  init {
    // Fields are injected in the constructor, so they are set once creation returns.
    AppComponentHolder.component.inject(this)
  }
}
