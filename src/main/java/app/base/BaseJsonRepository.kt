package app.base

import app.status.AppDependencies
import com.google.gson.Gson
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.utils.AppPreferences

abstract class BaseJsonRepository<T> {
    /**
     * Method that should be used to fetch values, it look for object from shared preferences.
     *
     * @param withFunction the function in charge of fetching from shared preferences
     * @param type         the type used to parse the object
     * @param <R>          the object once it is parsed
     * @return the object sored previously as json in shared preferences
     */
    protected fun <R> fromJson(withFunction: () -> String, type: Class<R>): R {
        // Gson returns null for an empty string, and that null is passed on unchecked.
        return gson.fromJson(withFunction.invoke(), type)
    }

    /**
     * Method that should be used to fetch values with id, it look for object from shared preferences
     * and returns new object in case that null returns.
     *
     * @param withFunction the function in charge of fetching from shared preferences
     * @param type         the type used to parse the object
     * @param id           the id of the object
     * @param <R>          the object once it is parsed
     * @return the object sored previously as json in shared preferences
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    protected fun <R> fromJsonWithId(
        withFunction: (String) -> String,
        type: Class<R>,
        id: String
    ): R {
        // When parsing gives null, for example from an empty string, R's no-arg constructor
        // supplies a fresh object. It must exist and be accessible, or the declared exceptions are
        // thrown.
        return gson.fromJson(withFunction.invoke(id), type)
            ?: type.newInstance()
    }

    /**
     * Method that should be used to store values, it stores values using the function implementation
     *
     * @param withFunction the method in charge to store values
     * @param obj          the value that should be serialized before going to shared preferences
     */
    protected fun toJson(withFunction: (String) -> Unit, obj: Any) {
        // obj is serialized with Gson's default settings before the store function gets the text.
        withFunction.invoke(gson.toJson(obj))
    }

    /**
     * Method that should be used to store values with id, it stores values using the function implementation
     *
     * @param withFunction the method in charge to store values
     * @param obj          the value that should be serialized before going to shared preferences
     * @param id           the id of the object to be stored
     */
    protected fun toJsonWithId(withFunction: (String, String) -> Unit, obj: Any, id: String) {
        // The store function gets its arguments as (id, json), in that order.
        withFunction.invoke(id, gson.toJson(obj))
    }

    /**
     * Created on first use, so injection runs only when a repository first needs a dependency.
     */
    val appState: AppDependencies by lazy { AppDependencies() }

    /**
     * Shared preferences instance to retrieve and store values
     */
    private val preferencesLazy: AppPreferences by lazy {
        appState.preferences
    }

    private val application: ZenrozaApp by lazy {
        appState.application
    }

    /**
     * One Gson per repository instance, created on first use.
     */
    val gson: Gson by lazy {
        Gson()
    }
    /**
     * Every read returns the same instance, resolved once from appState.
     */
    val preferences: AppPreferences
        get() = preferencesLazy

    /**
     * Loads the repository's single stored item. Repositories that keep items by id have none and
     * load through their own methods, so by default there is nothing to load.
     */
    open fun load(): T? = null

    /**
     * Stores the item and returns the id it can be read back with.
     */
    abstract fun save(item: T): String
}
