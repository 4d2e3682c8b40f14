/*
 * Opens web dashboard pages for the signed-in user through single sign-on. openDashboard and
 * openFamilyDashboard fill the user id into a path template and call launchSso. launchSso picks
 * the authorization-code flow when it is supported, otherwise the SSO-token flow, otherwise does
 * nothing. Each flow asks the API for a one-time credential, builds a URL from it and an account
 * id, and hands the URL to the navigator. The Callback hears success just before navigation and
 * failure on an error or empty response. launchSso passes a null callback, and the auth-code flow
 * ignores the return URL.
 */
package app.account3;

import android.text.TextUtils;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.utils.AppPreferences;

import app.account.AccountRequests;
import app.device.DashboardLinks;
import app.device.check.BuildFlags;

import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;

import app.tracking.PanicTracker;

import zenroza.qustodioapp.api.network.model.AuthorizationCode;
import zenroza.qustodioapp.api.network.model.SSOToken;
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile;
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback;

import retrofit2.Response;

/**
 * SSO login helper class
 */
public class SsoLoginHelper {

	public interface Callback {
		void onSuccess();
		void onFailure();
	}

	private AccountRequests api;
	private AppPreferences userSession;

	private final PanicTracker navigator;
	private final AccountSetupRepository accountManager;
	private final AccountAuthRepository tenantInfo;

	/**
	 * Static, so every constructor overwrites it with the current settings base URL for all
	 * instances.
	 */
	private static String ssoBaseUrl = "";

	public SsoLoginHelper(AccountRequests api, AppPreferences userSession, PanicTracker navigator, AccountSetupRepository accountManager, AccountAuthRepository tenantInfo) {
		this.api = api;
		this.userSession = userSession;
		this.navigator = navigator;
		this.accountManager = accountManager;
		this.tenantInfo = tenantInfo;

		ssoBaseUrl = ZenrozaApp.getInstance().getSettings().getBaseUrl();
	}

	/**
	 * Requests an authorization code and opens the profile URL with it.
	 */
	private void launchAuthCodeFlow(final Callback callback) {
		// With no API client nothing happens, and the callback is not called either.
		if (api == null) return;

		// The account id comes from the saved profile; with no profile or no id no request is made
		// and no callback fires.
		final AccountProfile childAccount =  accountManager.getSavedAccount().getProfile();
		if (childAccount != null && childAccount.hasId()) {
			final String accountId = Integer.toString(childAccount.getId());
			api.requestAuthorizationCode(new ZenrozaRequestCallback<AuthorizationCode>() {
				@Override
				public void onSuccess(Response<AuthorizationCode> response) {
					AuthorizationCode responseObject = response.body();
					if (responseObject != null) {
						openProfileUrl(responseObject.code, accountId, callback);
					} else {
						notifyFailure(callback);
					}
				}

				@Override
				public void onError(Throwable e) {
					notifyFailure(callback);
				}

				@Override
				public void onFailure(int i) {
					notifyFailure(callback);
				}
			});
		}
	}

	/**
	 * Requests an SSO token and opens the SSO URL with it.
	 */
	private void launchSsoTokenFlow(final String returnUrl, final Callback callback) {
		if (api == null) return;

		// Unlike the auth-code flow, the account id here comes from the tenant account.
		final String accountId = Integer.toString(tenantInfo.getAccount().getAccountId());
		api.getSsoToken(new ZenrozaRequestCallback<SSOToken>() {
			@Override
			public void onSuccess(Response<SSOToken> response) {
				SSOToken responseObject = response.body();
				if (responseObject != null) {
					openSsoUrl(responseObject.token, accountId, returnUrl, callback);
				} else if (callback != null) {
					callback.onFailure();
				}
			}

			@Override
			public void onError(Throwable e) {
				if (callback != null) {
					callback.onFailure();
				}
			}

			@Override
			public void onFailure(int i) {
				if (callback != null) {
					callback.onFailure();
				}
			}
		});
	}

	/**
	 * Generates the SSO URL, adding the return URL when one is given.
	 */
	private String buildSsoUrl(String returnUrl, String ssoToken, String accountId) {
		// Uses a fixed fallback host when no home link is configured.
		String baseUrl = DashboardLinks.getHomeLink();
		if (TextUtils.isEmpty(baseUrl)) {
			baseUrl = "https://family.example";
		}
		// Values are concatenated as given, e.g. token "t" and account "5" without a return URL
		// give base + "/login/sso?sso_token=t&account_id=5".
		if (TextUtils.isEmpty(returnUrl)) {
			return baseUrl + "/login/sso?sso_token=" + ssoToken + "&account_id=" + accountId;
		}
		return baseUrl + "/login/sso?sso_token=" + ssoToken + "&account_id=" + accountId + "&return_url=" + returnUrl;
	}

	/**
	 * Launches the corresponding SSO flow from the available ones.
	 */
	private void launchSso(String returnUrl) {
		// When both flows are supported the authorization-code flow wins.
		if (BuildFlags.isAuthCodeSupported()) {
			launchAuthCodeFlow(null);
		} else if (BuildFlags.isSsoTokenSupported()) {
			launchSsoTokenFlow(returnUrl, null);
		}
	}

	/**
	 * Opens the profile URL for the given authorization code.
	 */
	private void openProfileUrl(String authCode, String accountId, Callback callback) {
		if (!TextUtils.isEmpty(authCode)) {
			// For example, code "abc" and account "7" give ssoBaseUrl + "?code=abc#/profiles/7";
			// an empty code does nothing and calls no callback.
			String profileUrl = ssoBaseUrl + "?code=" + authCode + "#/profiles/" + accountId;
			if (!TextUtils.isEmpty(profileUrl)) {
				// Success is reported before navigation starts.
				if (callback != null) {
					callback.onSuccess();
				}
				openUrl(profileUrl);
			}
		}
	}

	private void openSsoUrl(String ssoToken, String accountId, String returnUrl, Callback callback) {
		if (!TextUtils.isEmpty(ssoToken)) {
			String ssoUrl = buildSsoUrl(returnUrl, ssoToken, accountId);
			if (!TextUtils.isEmpty(ssoUrl)) {
				if (callback != null) {
					callback.onSuccess();
				}
				openUrl(ssoUrl);
			}
		}
	}

	/**
	 * Builds the dashboard link for the current user and opens it through SSO.
	 */
	public void openDashboard() {
		String linkTemplate = DashboardLinks.getChildActivityPath();
		// Every occurrence of the placeholder is replaced with the child id, e.g. 42 turns
		// ".../xx_user_id_xx/..." into ".../42/...".
		String url = linkTemplate.replace("xx_user_id_xx", Integer.toString(userSession.getChildId()));
		launchSso(url);
	}

	public void openFamilyDashboard() {
		String linkTemplate = DashboardLinks.getConfigurationPath();
		String url = linkTemplate.replace("xx_user_id_xx", Integer.toString(userSession.getChildId()));
		launchSso(url);
	}

	private void notifyFailure(Callback callback) {
		if (callback != null) {
			callback.onFailure();
		}
	}

	private void openUrl(String url) {
		navigator.navigate(url);
	}
}
