/*
 * First sign-up step, collecting a name, an email and the email typed again. Next runs
 * validateFields and, only if it passes, opens SignUp2Activity with a right-to-left slide. Prev
 * and the back key both go back with the reverse slide. The entered values are not put on the
 * intent; they stay in this activity's fields.
 */
package com.zenroza.qustodioapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.qustodioapp.utils.DeviceUtils;
import com.zenroza.qustodioapp.views.BottomBar;
import com.zenroza.qustodioapp.views.BottomBarListener;

public class SignUp1Activity extends BaseWizardActivity {

	// Private Members *****************************************

	private BottomBar bottomBar;
	EditText nameField;
	EditText emailField;
	private EditText retypeEmailField;

	// Override Activity *****************************************

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_up_1_layout);

		bottomBar = (BottomBar) findViewById(R.id.bottomBar);
		bottomBar.setListener(bottomBarListener);
		bottomBar.setWizardMode();

		nameField = (EditText) findViewById(R.id.etYourName);
		emailField = (EditText) findViewById(R.id.etYourEmail);
		retypeEmailField = (EditText) findViewById(R.id.etRetypeEmail);
	}

	@Override
	protected void onResume() {
		super.onResume();

		final h tracker = ((ZenrozaApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
		tracker.a("SignUp1Activity");
		tracker.a(new d().a());
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// Plays the left-to-right slide after the default back handling, mirroring the forward
		// transition.
		overridePendingTransition(R.anim.in_left_to_right_anim, R.anim.out_left_to_right_anim);
	}

	// Private Methods ***********************************************************

	private final BottomBarListener bottomBarListener = new BottomBarListener() {
		@Override
		public void onButtonClicked(final int viewId) {
			if (viewId == R.id.bottomBar_prev) {
				// Prev goes through onBackPressed, so it gets the same animation as the back key.
				onBackPressed();
			} else if (viewId == R.id.bottomBar_next) {
				if (validateFields()) {
					// The intent carries no extras.
					final Intent intent = new Intent(SignUp1Activity.this, SignUp2Activity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.in_right_to_left_anim, R.anim.out_right_to_left_anim);
				}
			}
		}
	};

	/**
	 * Performs some simple validation on the data entered
	 *
	 * @return true if validation OK, false otherwise
	 */
	final boolean validateFields() {
		// Every check runs, so each bad field shows its own error. Focus goes to the first failing
		// field in the order name, email, retyped email. For example, an empty name plus a
		// mismatched retype marks both fields and focuses the name.
		boolean cancel = false;
		View focusView = null;

		nameField.setError(null);

		// Get all values
		final String name = nameField.getText().toString();
		final String email = emailField.getText().toString();
		final String retypeEmail = retypeEmailField.getText().toString();

		// Check for a valid name.
		if (TextUtils.isEmpty(name)) {
			nameField.setError(getString(R.string.error_field_required));
			focusView = nameField;
			cancel = true;
		}

		// Check for a valid email address
		if (TextUtils.isEmpty(email)) {
			emailField.setError(getString(R.string.error_field_required));
			if (!cancel) {
				cancel = true;
				focusView = emailField;
			}
		} else if (!DeviceUtils.getInstance(getApplicationContext()).isValidEmail(email)) {
			emailField.setError(getString(R.string.error_invalid_email));
			if (!cancel) {
				cancel = true;
				focusView = emailField;
			}
		}

		// Check for email same as retyped using string equals
		if (TextUtils.isEmpty(retypeEmail)) {
			retypeEmailField.setError(getString(R.string.error_field_required));
			if (!cancel) {
				cancel = true;
				focusView = retypeEmailField;
			}
		} else if (!email.equals(retypeEmail)) {
			retypeEmailField.setError(getString(R.string.error_different_email));
			if (!cancel) {
				cancel = true;
				focusView = retypeEmailField;
			}
		}

		// focusView is non-null whenever cancel is true, because every branch that sets cancel
		// also sets a focus target.
		if (cancel) {
			focusView.requestFocus();
		}
		return !cancel;
	}
}
