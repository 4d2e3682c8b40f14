/*
 * Login step of the setup wizard. It validates email and password, checks for a network, runs
 * LoginTask with both values and reacts through the LoginListener callbacks. The busy flag, the
 * disabled fields and the disabled bottom bar block a second login until resetForm runs after
 * success or failure. On success, a new account gets push and device registration and the service
 * enabled before DeviceSetup1Activity opens. Each outcome is tracked as an event labelled with the
 * typed email, and the password field is cleared whenever the screen pauses.
 */
package com.zenroza.qustodioapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.qustodioapp.settings.AccountSettings;
import com.zenroza.qustodioapp.tasks.LoginListener;
import com.zenroza.qustodioapp.tasks.LoginTask;
import com.zenroza.qustodioapp.util.DeviceUtils;
import com.zenroza.qustodioapp.views.BottomBar;
import com.zenroza.qustodioapp.views.BottomBarListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginActivity extends BaseWizardActivity implements LoginListener
{
	private static final Logger logger = LoggerFactory.getLogger(LoginActivity.class);
	
	/**
	 * True from execute until resetForm; attemptLogin does nothing while it is set.
	 */
	private boolean busy = false;
	private EditText emailInput;
	private EditText passwordInput;
	private ImageButton forgotButton;
	
	private BottomBar bottomBar;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_layout);

		bottomBar = (BottomBar)findViewById(R.id.bottomBar);
		bottomBar.showBackAndNextButtons();
		bottomBar.setListener(bottomBarListener);

		emailInput = (EditText)findViewById(R.id.etEmail);
		passwordInput = (EditText)findViewById(R.id.etPassword);
		passwordInput.setOnEditorActionListener(new LoginEditorActionListener(this));
		
		forgotButton = (ImageButton)findViewById(R.id.btnForgotPassword);
		forgotButton.setOnClickListener(new ForgotPasswordClickListener(this));

	}

	/**
	 * Created by a field initializer before onCreate, so setListener receives a non-null listener.
	 */
	private BottomBarListener bottomBarListener = new LoginBottomBarListener(this);

	@Override
	protected void onResume()
	{
		// App use tracking
		super.onResume();
		h t = ((ZenrozaApp)getApplication()).getTracker(TrackerId.APP_TRACKER);
		t.a("LoginActivity");
		t.a(new d().a());
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		
		// Clear the password input
		passwordInput.setText("");
	}

	final void attemptLogin()
	{
		// Validation runs before the network check, so field errors appear even when offline. An
		// offline attempt shows a toast and leaves busy false, so the user can retry.
		if(!busy && validateInput())
		{
			String email = emailInput.getText().toString();
			String password = passwordInput.getText().toString();

			// Check the connection
			if(DeviceUtils.getInstance(getApplicationContext()).isNetworkAvailable())
			{
				// Try to log in the server
				if(DebugConfig.isDebugEnabled(false))
					logger.debug("LoginAccount ...");
				
				LoginTask mAuthTask = new LoginTask(this);
				mAuthTask.execute(email, password);
				busy = true;

				emailInput.setEnabled(false);
				passwordInput.setEnabled(false);

				// Disable bottom bar
				bottomBar.disable();
			}
			else
			{
				Toast.makeText(this, getString(R.string.connect_to_the_internet_first), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Checks both fields before returning, so both can show errors at once, and focuses the first
	 * field that failed. For example, an empty email and an empty password mark both fields, but
	 * focus lands on the email because the password takes focusView only while it is still null.
	 */
	private boolean validateInput()
	{
		// Reset errors.
		emailInput.setError(null);
		passwordInput.setError(null);

		// Store values at the time of the login attempt.
		String email = emailInput.getText().toString();
		String password = passwordInput.getText().toString();

		boolean cancel = false;
		View focusView = null;

		// Check for a valid username (email)
		if(TextUtils.isEmpty(email))
		{
			emailInput.setError(getString(R.string.error_field_required));
			focusView = emailInput;
			cancel = true;
		}
		else if(!DeviceUtils.getInstance(getApplicationContext()).isValidEmail(email))
		{
			emailInput.setError(getString(R.string.error_invalid_email));
			focusView = emailInput;
			cancel = true;
		}

		// Check for a valid password
		if(TextUtils.isEmpty(password))
		{
			passwordInput.setError(getString(R.string.error_field_required));
			if(focusView == null)
				focusView = passwordInput;
			cancel = true;
		}

		if(cancel)
		{
			// There was an error; Focus the first form field with an error
			focusView.clearFocus();
			focusView.requestFocus();
		}

		// If there are no errors proceed
		return !cancel;
	}

	// LoginListener
	@Override
	public void onLoginFailed()
	{
		// Event tracking
		ZenrozaApp.getInstance().trackEvent("Android-install-login", "Fail", emailInput.getText().toString());

		Toast.makeText(getApplicationContext(), getString(R.string.error_login), Toast.LENGTH_SHORT).show();

		resetForm();
	}

	@Override
	public void onLoginSuccess()
	{
		ZenrozaApp app = ZenrozaApp.getInstance();

		AccountSettings accountSettings = app.getAccountSettings();
		// Registration and enabling the service happen only for a new account. An existing account
		// goes straight to tracking and device setup.
		if(accountSettings.isNewAccount())
		{
			app.registerPushService();

			app.registerDevice();

			// Activate the service
			accountSettings.setServiceEnabled(true);
		}


		// Event tracking
		app.trackEvent("Android-install-login", "Success", emailInput.getText().toString());

		// Go to the device setup activity
		startActivity(new Intent(this, DeviceSetup1Activity.class));
		overridePendingTransition(R.anim.in_right_to_left_anim, R.anim.out_right_to_left_anim);

		// The form is reset after the next screen starts, so coming back with back finds the
		// fields enabled. onPause has already cleared the password.
		resetForm();
	}

	@Override
	public void onRequestError()
	{
		// A request error is handled as a failed login, including the Fail event, the toast and
		// the form reset.
		onLoginFailed();
	}

	/**
	 * Undoes everything attemptLogin disabled. It runs on every outcome, so the form does not stay
	 * locked after a response.
	 */
	private void resetForm()
	{
		emailInput.setEnabled(true);
		passwordInput.setEnabled(true);
		bottomBar.enable();

		busy = false;
	}
}
