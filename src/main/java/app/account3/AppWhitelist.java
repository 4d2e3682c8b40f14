/*
 * Keeps the set of package names that isAllowed checks. The set starts with two built-in packages
 * and is replaced either from a cached server response or from a fresh fetch. refresh must run on
 * the main thread and uses the fetching flag so only one request is in flight; every callback
 * clears that flag, and so does the case where the request is not sent. loadCachedWhitelist fills
 * the set only on its first call. Every update keeps the defaults, and an empty or null package
 * name is never allowed.
 */
package app.account3;

import android.os.Looper;
import android.text.TextUtils;

import com.zenroza.qustodioapp.ZenrozaApp;

import java.util.Arrays;
import java.util.HashSet;

import zenroza.qustodioapp.api.network.model.DownloadAppBlockingWhitelist;
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback;

import retrofit2.Response;

public class AppWhitelist {
	private static final String[] DEFAULT_PACKAGES = { "com.android.contacts", "com.android.mms" };

	private boolean fetching;
	private boolean loaded;

	/**
	 * List of all the allowed packages
	 */
	private HashSet<String> allowedPackages = new HashSet<String>(Arrays.asList(DEFAULT_PACKAGES));

	/**
	 * Rebuilds the set from scratch so packages the server dropped disappear, re-adding the
	 * defaults first; duplicates collapse in the set, e.g. a list [a, a, b] yields the two
	 * defaults plus a and b.
	 */
	private void setWhitelist(DownloadAppBlockingWhitelist.List list) {
		this.allowedPackages.clear();
		this.allowedPackages.addAll(Arrays.asList(DEFAULT_PACKAGES));
		for (DownloadAppBlockingWhitelist item : list) {
			allowedPackages.add(item.name);
		}
	}

	public void refresh() {
		// The fetching flag is a plain field read and written without locking, so callers are
		// confined to the main thread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalThreadStateException("This method must be run on the main thread");
		}
		if (fetching) return;

		fetching = true;

		// Reads key "name" from config section "tenant", defaulting to an empty string, which the
		// next check rejects.
		String tenant = ZenrozaApp.getInstance().getSettings().getCommonConfig().getString("tenant", "name", "");

		if (TextUtils.isEmpty(tenant)) {
			// Clears the flag before throwing so this failure does not block every later refresh.
			fetching = false;
			throw new RuntimeException("Tenant is empty or null");
		}

		ZenrozaRequestCallback<DownloadAppBlockingWhitelist.List> callback = new ZenrozaRequestCallback<DownloadAppBlockingWhitelist.List>() {
			@Override
			public void onSuccess(Response<DownloadAppBlockingWhitelist.List> response) {
				DownloadAppBlockingWhitelist.List list = response.body();
				// A null body leaves the current set untouched, but the flag is still cleared
				// below.
				if (list != null) {
					setWhitelist(list);
				}
				fetching = false;
			}

			@Override
			public void onError(Throwable throwable) {
				fetching = false;
			}

			@Override
			public void onFailure(int responseCode) {
				fetching = false;
			}
		};

		// Not sent (no credentials yet): no callback comes, so a later refresh may try again.
		if (!ZenrozaApp.getInstance().getDataManager().getAppBlockingWhitelist(tenant, callback)) fetching = false;
	}

	public void loadCachedWhitelist() {
		// Set after the first attempt even when nothing was cached, so a missing cache entry is
		// never re-read.
		if (this.loaded) return;

		DownloadAppBlockingWhitelist.List list = ZenrozaApp.getInstance().getDataManager().getApiClient().getCachedValue("CACHE_KEY_GET_DOWNLOAD_APP_BLOCKING_WHITELIST", DownloadAppBlockingWhitelist.List.class);

		if (list != null) {
			setWhitelist(list);
		}

		this.loaded = true;
	}

	public boolean isAllowed(String pkg) {
		if (TextUtils.isEmpty(pkg)) {
			return false;
		}
		return this.allowedPackages.contains(pkg);
	}
}
