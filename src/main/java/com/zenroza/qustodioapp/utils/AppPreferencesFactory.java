/*
 * A Dagger factory that builds a new AppPreferences from the provided Context on every get call.
 * Each call therefore loads its own cached snapshot of the stored values.
 */
package com.zenroza.qustodioapp.utils;

import android.content.Context;

public final class AppPreferencesFactory implements dagger.internal.Factory<AppPreferences> {
    private final javax.inject.Provider<Context> contextProvider;

    public AppPreferencesFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppPreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
        return new AppPreferencesFactory(contextProvider);
    }

    public static AppPreferences provideAppPreferences(Context context) {
        return new AppPreferences(context);
    }

    @Override
    public AppPreferences get() {
        return provideAppPreferences(contextProvider.get());
    }
}
