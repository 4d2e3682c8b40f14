package com.zenroza.qustodioapp.utils;

import android.content.Context;

/**
 * Every get() builds a fresh AppPreferences. Each instance rereads storage and holds its own
 * cache.
 */
public final class AppPreferencesFactory implements yd.d_2<AppPreferences> {
    private final be.a_2<Context> contextProvider;

    public AppPreferencesFactory(be.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppPreferencesFactory create(be.a_2<Context> contextProvider) {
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
