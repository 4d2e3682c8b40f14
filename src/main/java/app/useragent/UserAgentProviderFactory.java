/*
 * Dagger factory for UserAgentProvider. Each get() wraps both javax providers in DoubleCheck.lazy
 * and passes the resulting Lazy objects to a new UserAgentProvider. As a result, each repository
 * is fetched at most once per provider instance, and only when that instance builds a User-Agent.
 */
package app.useragent;

import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class UserAgentProviderFactory implements Factory<UserAgentProvider> {
    private final javax.inject.Provider<AccountAuthRepository> accountProvider;

    private final javax.inject.Provider<AccountSetupRepository> deviceProvider;

    public UserAgentProviderFactory(javax.inject.Provider<AccountAuthRepository> accountProvider, javax.inject.Provider<AccountSetupRepository> deviceProvider) {
        this.accountProvider = accountProvider;
        this.deviceProvider = deviceProvider;
    }

    public static UserAgentProviderFactory create(javax.inject.Provider<AccountAuthRepository> accountProvider,
                                                  javax.inject.Provider<AccountSetupRepository> deviceProvider) {
        return new UserAgentProviderFactory(accountProvider, deviceProvider);
    }

    /**
     * Builds from ready Lazy values; the first is the account repository and the second the device
     * one, matching the constructor order.
     */
    public static UserAgentProvider newUserAgentProvider(dagger.Lazy<AccountAuthRepository> accountProvider, dagger.Lazy<AccountSetupRepository> deviceProvider) {
        return new UserAgentProvider(accountProvider, deviceProvider);
    }

    @Override
    public UserAgentProvider get() {
        return newUserAgentProvider(DoubleCheck.lazy(this.accountProvider), DoubleCheck.lazy(this.deviceProvider));
    }

}
