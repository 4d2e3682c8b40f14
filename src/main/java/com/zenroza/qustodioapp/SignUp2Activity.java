/*
 * Second sign-up step, asking for the password twice. Next runs validatePasswords and, only if it
 * passes, opens DeviceSetup1Activity. Prev and the back key go back with a left-to-right slide.
 * The passwords stay in this activity's fields and are not passed on the intent.
 */
package com.zenroza.qustodioapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.qustodioapp.views.BottomBar;
import com.zenroza.qustodioapp.views.BottomBarListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * User Input second step during Sign Up of User, ask for password twice
 */
public class SignUp2Activity extends BaseWizardActivity {

	// Private Members *****************************************

	static final Logger logger = LoggerFactory.getLogger(SignUp2Activity.class);

	// Members *******************************************************

	BottomBar bottomBar;
	EditText passwordField;
	EditText retypePasswordField;
	boolean submitted = false;

	// Override Activity *****************************************

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_up_2_layout);

		bottomBar = (BottomBar) findViewById(R.id.bottomBar);
		bottomBar.setListener(bottomBarListener);
		bottomBar.setWizardMode();

		passwordField = (EditText) findViewById(R.id.etPassword);
		retypePasswordField = (EditText) findViewById(R.id.etRetypePassword);
	}

	@Override
	protected void onResume() {
		super.onResume();

		final h tracker = ((ZenrozaApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
		tracker.a("SignUp2Activity");
		tracker.a(new d().a());
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// Plays the reverse slide after the default back handling. Prev reaches this through
		// onBackPressed too.
		overridePendingTransition(R.anim.in_left_to_right_anim, R.anim.out_left_to_right_anim);
	}

	// Private Methods ***********************************************************

	private final BottomBarListener bottomBarListener = new BottomBarListener() {
		@Override
		public void onButtonClicked(final int viewId) {
			if (viewId == R.id.bottomBar_prev) {
				onBackPressed();
			} else if (viewId == R.id.bottomBar_next) {
				if (validatePasswords()) {
					goToDeviceSetup();
				}
			}
		}
	};

	/**
	 * Performs some simple validation on the passwords entered
	 *
	 * @return true if validation OK, false otherwise
	 */
	final boolean validatePasswords() {
		// Same pattern as the first sign-up step: both fields are checked and each failure sets
		// its own error. Focus goes to the password field if it is empty, otherwise to the retype
		// field.
		boolean cancel = false;
		View focusView = null;

		// Get Passwords
		final String password = passwordField.getEditableText().toString();
		final String retypePassword = retypePasswordField.getEditableText().toString();

		// Check for a valid password.
		if (TextUtils.isEmpty(password)) {
			passwordField.setError(getString(R.string.error_field_required));
			focusView = passwordField;
			cancel = true;
		}

		// Check for same password as retyped using string equals
		if (TextUtils.isEmpty(retypePassword)) {
			retypePasswordField.setError(getString(R.string.error_field_required));
			if (!cancel) {
				cancel = true;
				focusView = retypePasswordField;
			}
		} else if (!password.equals(retypePassword)) {
			retypePasswordField.setError(getString(R.string.error_different_password));
			if (!cancel) {
				cancel = true;
				focusView = retypePasswordField;
			}
		}

		if (cancel) {
			focusView.requestFocus();
		}
		return !cancel;
	}

	/**
	 * Unlike the back path, no transition animation is overridden here.
	 */
	final void goToDeviceSetup() {
		final Intent startDeviceIntent = new Intent(this, DeviceSetup1Activity.class);
		startActivity(startDeviceIntent);
	}
}
