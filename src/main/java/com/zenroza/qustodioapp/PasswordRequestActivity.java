/*
 * Asks for the account password before letting the user past a protected screen. That screen is
 * the app's own block screen, or the system Settings screen when the activity is started with the
 * BlockAndroidSettings action. When the device is online, a LoginTask checks the password against
 * the account email and reports back through the LoginListener callbacks. When it is offline, or
 * when the remote login errors, the typed text is compared with the locally stored password. On
 * success the accepted password is stored locally and the policy service is started if it isn't
 * running. The screen then opens Settings, returns RESULT_OK for the ValidateLogin action, or
 * records an unlock time so that the static isPasswordRequired stays false for timeoutMillis.
 */
package com.zenroza.qustodioapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.qustodioapp.receiver.BlockRequestReceiver;
import com.zenroza.qustodioapp.service.UpdatePolicyService;
import com.zenroza.qustodioapp.settings.AccountSettings;
import com.zenroza.qustodioapp.tasks.LoginListener;
import com.zenroza.qustodioapp.tasks.LoginTask;
import com.zenroza.qustodioapp.utils.DeviceUtils;
import com.zenroza.qustodioapp.views.BlockScreenHelper;
import com.zenroza.qustodioapp.views.BottomBar;
import com.zenroza.qustodioapp.views.BottomBarListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PasswordRequestActivity extends BaseActivity implements LoginListener {

	// Various members *************************************************************

	private static final Logger logger = LoggerFactory.getLogger(PasswordRequestActivity.class);

	// Statics *********************************************************************

	private static boolean passwordRequired = true;
	/**
	 * Wall-clock time of the last setPasswordRequired(false) call. Like the other statics, it is
	 * shared by every instance in the process.
	 */
	private static long lastUnlockMillis;
	/**
	 * Grace window after an unlock, in milliseconds. With 5000, a check 4000 ms after the unlock
	 * still returns false, and one at 6000 ms sets the flag back to true.
	 */
	private static long timeoutMillis = 5000;

	/**
	 * Returns whether a password is required. After an unlock the flag is set
	 * again once more than the timeout has passed since the last unlock.
	 * 
	 * @return flag for password required, taking into account time out
	 */
	public static boolean isPasswordRequired() {
		if (!passwordRequired) {
			final long timeSinceLastUnlock = System.currentTimeMillis() - lastUnlockMillis;
			// The comparison is strictly greater, so a check exactly 5000 ms after the unlock
			// still counts as unlocked. Once reset, the flag stays true until
			// setPasswordRequired(false) is called again.
			if (timeSinceLastUnlock > timeoutMillis) {
				passwordRequired = true;
			}
		}
		return passwordRequired;
	}

	// Login *************************************************************************

	protected boolean loginInProgress = false;

	// Override Activity **************************************************************

	private ImageButton forgotPasswordButton;
	private BottomBar bottomBar;
	private EditText passwordField;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_request_layout);

		// The launch action picks the mode. A null action, as on a plain launch, means
		// block-screen mode.
		final String action = getIntent().getAction();
		final boolean blockAndroidSettings;
		if (action == null) {
			blockAndroidSettings = false;
		} else {
			blockAndroidSettings = action.equals("com.zenroza.qustodioapp.BlockAndroidSettings");
		}
		// onResume and onDestroy read this flag to know whether blockScreenHelper was created, so
		// it must be set here in onCreate.
		notBlockSettings = !blockAndroidSettings;
		if (blockAndroidSettings) {
			findViewById(R.id.imgBg).setVisibility(View.GONE);
			findViewById(R.id.protectionStatusBlock).setVisibility(View.GONE);
			findViewById(R.id.androidSettingsTitle).setVisibility(View.VISIBLE);
			findViewById(R.id.txtYourPassword).setVisibility(View.GONE);
			findViewById(R.id.txtYourPasswordForAndroidSettings).setVisibility(View.VISIBLE);
		}

		final TextView textMessage = (TextView) findViewById(R.id.txtMessage);
		if (blockAndroidSettings) {
			textMessage.setText(R.string.password_request_ask_for_pass_android_settings);
		} else {
			textMessage.setText(R.string.password_request_ask_for_pass);
		}

		bottomBar = (BottomBar) findViewById(R.id.bottomBar);
		bottomBar.setPasswordMode();
		bottomBar.setListener(bottomBarListener);

		passwordField = (EditText) findViewById(R.id.etPassword);
		passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
				final boolean result;
				// Both the custom login IME action and IME_NULL, which a hardware Enter key
				// produces, submit. Returning false for other actions leaves them to the default
				// handling.
				if (id == R.id.login || id == EditorInfo.IME_NULL) {
					attemptLogin();
					result = true;
				} else {
					result = false;
				}
				return result;
			}
		});
		forgotPasswordButton = (ImageButton) findViewById(R.id.btnForgotPassword);
		forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Intent intent = new Intent(getApplicationContext(), ForgotPasswordActivity.class);
				startActivity(intent);
			}
		});

		// The helper exists only outside Settings mode. Every later use checks the same flag so it
		// never touches a null helper.
		if (notBlockSettings) {
			blockScreenHelper = new BlockScreenHelper();
			blockScreenHelper.attach(PasswordRequestActivity.this, true);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();

		final h tracker = ((ZenrozaApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
		tracker.a("PasswordRequestActivity");
		tracker.a(new d().a());

		bottomBar.requestFocus();

		if (notBlockSettings) {
			blockScreenHelper.resume();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		final DeviceUtils deviceUtils = DeviceUtils.getInstance(PasswordRequestActivity.this);
		deviceUtils.handleBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The typed password is discarded whenever the screen goes to the background.
		passwordField.setText("");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (notBlockSettings) {
			blockScreenHelper.release();
		}
	}

	// Private Methods ***********************************************************

	private final BottomBarListener bottomBarListener = new BottomBarListener() {
		@Override
		public void onButtonClicked(final int viewId) {
			// With the bar in password mode, only its moreInfo button submits.
			if (viewId == R.id.bottomBar_moreInfo) {
				attemptLogin();
			}
		}
	};

	private boolean notBlockSettings;
	private BlockScreenHelper blockScreenHelper;

	/**
	 * Does nothing while a login task is running or when the field is empty. Online, it starts
	 * LoginTask with {email, password} and disables the inputs until a listener callback calls
	 * resetLoginState. Offline, it checks the local password synchronously.
	 */
	final void attemptLogin() {
		if (!loginInProgress) {
			final boolean cancel = !validatePasswordField();
			if (!cancel) {
				final String password = passwordField.getText().toString();
				final DeviceUtils deviceUtils = DeviceUtils.getInstance(getApplicationContext());
				if (deviceUtils.isOnline()) {
					final AccountSettings accountSettings = ZenrozaApp.getInstance().getAccountSettings();
					final String email = accountSettings.getEmail();
					final String[] data = {email, password};
					if (DebugConfig.isDebugEnabled(false)) {
						logger.debug("LoginAccount ...");
					}
					final LoginTask loginTask = new LoginTask(this);
					loginTask.execute(data);
					loginInProgress = true;

					passwordField.setEnabled(false);
					bottomBar.disableButtons();
				} else {
					// Offline fallback: no network request is made, and success or failure is
					// decided on stored data only.
					checkLocalPassword();
				}
			}
		}
	}

	/**
	 * Check whether the password is OK on local data
	 */
	private void checkLocalPassword() {
		final AccountSettings acs = ZenrozaApp.getInstance().getAccountSettings();
		final String localPass = acs.getPassword();
		final String textPwd = passwordField.getText().toString();

		// An empty input, a mismatch, or a null stored password all show the error toast. Nothing
		// else changes, so the user can simply retry.
		if (TextUtils.isEmpty(textPwd) || !textPwd.equals(localPass)) {
			Toast.makeText(getApplicationContext(), getString(R.string.error_password), Toast.LENGTH_SHORT).show();
		} else {
			// A local match takes the same success path as a login the server confirmed.
			onLoginSuccess();
		}
	}

	/**
	 * Performs some simple validation on the entered password. If it isn't OK
	 * then it shows an error message and focuses on the field
	 * 
	 * @return true if the password field is valid, false otherwise
	 */
	private boolean validatePasswordField() {
		boolean cancel = false;
		View focusView = null;

		// Clears any error left by a previous attempt before the field is checked again.
		passwordField.setError(null);

		// Check for a valid password.
		final String pwd = passwordField.getText().toString();
		if (TextUtils.isEmpty(pwd)) {
			passwordField.setError(getString(R.string.error_field_required));
			focusView = passwordField;
			cancel = true;
		}

		if (cancel) {
			focusView.clearFocus();
			focusView.requestFocus();
		}
		return !cancel;
	}

	/**
	 * Implementation of LoginListener Interface
	 */
	@Override
	public void onLoginError() {
		// Try local validation
		checkLocalPassword();

		// checkLocalPassword may already have reached onLoginSuccess, which resets too. Calling
		// this a second time only re-enables the controls and clears loginInProgress again.
		resetLoginState();

		// GA
		final ZenrozaApp app = ZenrozaApp.getInstance();
		app.sendEvent("Android-app-login", "Fail", app.getAccountSettings().getEmail());
	}

	@Override
	public void onWrongPassword() {
		// Invalid password
		final Context context = getApplicationContext();
		Toast.makeText(context, getString(R.string.error_password), Toast.LENGTH_SHORT).show();

		// Only a stored password equal to the rejected input is cleared, so the offline fallback
		// stops accepting a password the server denied. A different stored value is kept.
		final AccountSettings acs = ZenrozaApp.getInstance().getAccountSettings();
		final String textPwd = passwordField.getText().toString();
		final String localPass = acs.getPassword();
		if (textPwd.equals(localPass)) {
			// The server rejected the local password, so remove it
			acs.setCredentials(acs.getEmail(), null);
		}

		resetLoginState();

		// GA
		final ZenrozaApp app = ZenrozaApp.getInstance();
		app.sendEvent("Android-app-login", "Fail", app.getAccountSettings().getEmail());
	}

	@Override
	public void onLoginSuccess() {
		resetLoginState();

		// GA
		final ZenrozaApp app = ZenrozaApp.getInstance();
		app.sendEvent("Android-app-login", "Success", app.getAccountSettings().getEmail());

		// Storage is written only when the typed text differs from the stored one. A null stored
		// password counts as different, so the first success saves the password.
		final AccountSettings acs = ZenrozaApp.getInstance().getAccountSettings();
		final String pwd = passwordField.getText().toString();
		final String local_pwd = acs.getPassword();
		if (!pwd.equals(local_pwd)) {
			// Store the accepted password as the local password
			acs.setCredentials(acs.getEmail(), pwd);
		}

		// The launch action is read again here to choose where to go after the unlock.
		final Intent intent = getIntent();
		final String action = intent.getAction();
		final boolean blockAndroidSettings;
		if (action == null) {
			blockAndroidSettings = false;
		} else {
			blockAndroidSettings = action.equals("com.zenroza.qustodioapp.BlockAndroidSettings");
		}
		final boolean validateLogin;
		if (action == null) {
			validateLogin = false;
		} else {
			validateLogin = action.equals("com.zenroza.qustodioapp.ValidateLogin");
		}
		if (DebugConfig.isDebugEnabled(false)) {
			startService(new Intent("com.zenroza.qustodioapp.service.ACTION_SEND_USAGE"));
		}
		// The service is started only while its static isRunning flag is false.
		if (!UpdatePolicyService.isRunning) {
			// In order to allow policy to be updated
			startService(new Intent("com.zenroza.qustodioapp.service.UPDATE_POLICY"));
		}
		// There are three exits. Settings mode marks settings as allowed on the receiver and opens
		// system Settings. ValidateLogin returns RESULT_OK to the caller. The default exit records
		// the unlock time so that isPasswordRequired stays false for the next timeoutMillis.
		if (blockAndroidSettings) {
			BlockRequestReceiver.setSettingsAllowed(true);
			final Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
			// CLEAR_TOP together with SINGLE_TOP brings an existing Settings instance to the front
			// instead of stacking a new one. NEW_TASK lets it open in its own task.
			settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(settingsIntent);
			finish();
		} else if (validateLogin) {
			setResult(RESULT_OK);
			finish();
		} else {
			setPasswordRequired(false);
			finish();
		}
	}

	/**
	 * Undoes what attemptLogin disables. Every listener callback calls it, so the form is usable
	 * again after any outcome.
	 */
	private void resetLoginState() {
		passwordField.setEnabled(true);
		bottomBar.enableButtons();
		loginInProgress = false;
	}

	/**
	 * Only an unlock (false) records the timestamp that isPasswordRequired measures from. Passing
	 * true just sets the flag.
	 */
	public static void setPasswordRequired(boolean required) {
		if (!required) {
			lastUnlockMillis = System.currentTimeMillis();
		}
		passwordRequired = required;
	}
}
