/*
 * Builds the User-Agent string anew on every buildUserAgent call. Build info supplies the release
 * and ABI, the lazily resolved account-setup and auth repositories supply the device and account
 * uids, and PackageQuery supplies the flavor, store, platform and version prefix. Each optional
 * value goes through a null-safe chain and is dropped when blank, so without a saved account the
 * string is still built, just without those fields.
 */
package app.useragent;

import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;

import app.account2.Account;
import app.account2.AccountSetup;
import app.device.PackageQuery;
import app.network.UserAgentBuilder;

import com.zenroza.qustodioapp.utils.BuildInfo;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import zenroza.qustodioapp.api.network.model.accountsetup.AccountDevice;

import kotlin.text.StringsKt;

/**
 * Provides a User-Agent built from the platform, version, architecture, device uid, account uid,
 * testing environment and installer store.
 *
 * Format:
 *
 * ZenrozaKidsApp-{platform}/{version prefix} (p:android; v:...; a:...; duid:...; auid:...; te:...; store:...)
 *
 * The a, duid and auid fields are left out when they are missing or blank.
 */

public final class UserAgentProvider implements UserAgentBuilder {
    /**
     * Lazy, so the repositories are only created when a User-Agent is first built; either Lazy may
     * be null, and the build handles that.
     */
    private final dagger.Lazy<AccountAuthRepository> accountProvider;
    private final dagger.Lazy<AccountSetupRepository> deviceProvider;
    
    public UserAgentProvider(dagger.Lazy<AccountAuthRepository> accountProvider, dagger.Lazy<AccountSetupRepository> deviceProvider) {
        this.accountProvider = accountProvider;
        this.deviceProvider = deviceProvider;
    }

    /**
     * Build the User-Agent.
     */
    @Override
    public String buildUserAgent() {
        // Entries keep the order they are added in: p, v, optional a, duid and auid, then te and
        // store.
        final List<String> concatenable = new ArrayList<>();

        concatenable.add("p:android");
        concatenable.add("v:" + BuildInfo.INSTANCE.getRelease());

        String primaryAbi = BuildInfo.INSTANCE.getPrimaryAbi();
        // Starts true so that a null ABI counts as blank; StringsKt.isBlank is also true for empty
        // or whitespace-only text.
        boolean isBlank = true;
        if (primaryAbi != null) {
            isBlank = StringsKt.isBlank(primaryAbi);
        }
        if (!(isBlank)) {
            concatenable.add("a:" + primaryAbi);
        }

        AccountSetupRepository accountSetupRepository = null;

        dagger.Lazy<AccountSetupRepository> deviceProviderRef = this.deviceProvider;
        if (deviceProviderRef != null) {
            accountSetupRepository = deviceProviderRef.get();
        }

        String deviceUID = null;
        AccountSetup savedAccount = null;

        if (accountSetupRepository != null) {
            savedAccount = accountSetupRepository.getSavedAccount();
        }

        // A null repository, saved account or device leaves deviceUID null, and the duid entry is
        // then omitted.
        if (savedAccount != null) {
            AccountDevice device = savedAccount.getDevice();
            if (device != null) {
                deviceUID = device.getUid();
            }
        }

        isBlank = true;
        if (deviceUID != null) {
            isBlank = StringsKt.isBlank(deviceUID);
        }
        if (!(isBlank)) {
            concatenable.add("duid:" + deviceUID);
        }

        dagger.Lazy<AccountAuthRepository> accountProviderRef = this.accountProvider;
        String accountUID = null;

        if (accountProviderRef != null) {
            AccountAuthRepository accountAuthRepository = accountProviderRef.get();
            if (accountAuthRepository != null) {
                Account account = accountAuthRepository.getAccount();
                if (account != null) {
                    accountUID = account.getEffectiveUid();
                }
            }
        }

        isBlank = true;
        if (accountUID != null) {
            isBlank = StringsKt.isBlank(accountUID);
        }
        if (!(isBlank)) {
            concatenable.add("auid:" + accountUID);
        }

        // te and store are always added; a null value would appear as the text null through string
        // concatenation.
        concatenable.add("te:" + PackageQuery.Companion.getFlavor());
        concatenable.add("store:" + PackageQuery.Companion.getStoreName());

        // With release 14, no ABI and no uids, flavor f, store s, platform P and prefix 1.2, the
        // result is ZenrozaKidsApp-P/1.2 (p:android; v:14; te:f; store:s).
        return "ZenrozaKidsApp"
                + "-"
                + PackageQuery.Companion.getPlatformName()
                + "/"
                + PackageQuery.Companion.getVersionPrefix()
                + " ("
                + String.join("; ", concatenable)
                + ")";
    }
}
