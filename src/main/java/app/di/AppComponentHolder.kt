package app.di

import com.zenroza.qustodioapp.ZenrozaApp
import app.factory.ContextModule
import app.factory.ScopeModule

object AppComponentHolder {
    /**
     * Set only by createComponent; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: AppComponent

    fun createComponent(app: ZenrozaApp): AppComponent =
        DaggerAppComponent.builder()
            .application(app)
            .context(app)
            .contextModule(ContextModule())
            .scopeModule(ScopeModule())
            .build()
            .also { component = it }
}
