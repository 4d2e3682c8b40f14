package com.zenroza.qustodioapp.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineDispatcher for background work (Dispatchers.Default, AppModule's
 * provideDefaultDispatcher), so it cannot be mixed up with the main one of the same type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher

/**
 * Marks the CoroutineDispatcher of the main thread (Dispatchers.Main, AppModule's
 * provideMainDispatcher), where LiveData values are set.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
