package app.useragent;

import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;

import yd.c_2;
import yd.d_2;

/**
 * Builds a new UserAgentProvider on every get(). The repository providers are handed on
 * unresolved, so no repository is looked up while building.
 */
public final class UserAgentProviderFactory implements d_2<UserAgentProvider> {
    private final be.a_2<AccountAuthRepository> accountProvider;

    private final be.a_2<AccountSetupRepository> deviceProvider;

    public UserAgentProviderFactory(be.a_2<AccountAuthRepository> accountProvider, be.a_2<AccountSetupRepository> deviceProvider) {
        this.accountProvider = accountProvider;
        this.deviceProvider = deviceProvider;
    }

    /**
     * Static helpers let callers create the factory or the provider without holding an instance.
     */
    public static UserAgentProviderFactory create(be.a_2<AccountAuthRepository> accountProvider,
                                                  be.a_2<AccountSetupRepository> deviceProvider) {
        return new UserAgentProviderFactory(accountProvider, deviceProvider);
    }

    public static UserAgentProvider newUserAgentProvider(vd.a_2<AccountAuthRepository> accountProvider, vd.a_2<AccountSetupRepository> deviceProvider) {
        return new UserAgentProvider(accountProvider, deviceProvider);
    }

    @Override
    public UserAgentProvider get() {
        return newUserAgentProvider(c_2.a(this.accountProvider), c_2.a(this.deviceProvider));
    }

}
