/*
 * Unlock screen that checks the account password before re-enabling the device administrator is
 * offered. A non-empty password starts an asynchronous check through
 * BrowserLauncher.checkPassword, which is given this activity as its listener. Success clears the
 * device-admin locked setting and shows a dialog whose buttons go to
 * LockDeviceReenableClickListener and LockDeviceCancelClickListener. checkTask also serves as the
 * busy marker: onClick starts a check only while it is null, and cancelCheck, run on pause or on
 * re-enable, cancels it and re-enables the input.
 */
package com.zenroza.qustodioapp;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zenroza.qustodioapp.tasks.LoginListener;
import com.zenroza.qustodioapp.util.BrowserLauncher;

/**
 * Asks for the password while the device administrator lock is shown.
 */
public class LockDeviceActivity extends BaseActivity implements View.OnClickListener, LoginListener
{
	Button unlockButton;
	EditText passwordInput;
	ProgressBar progressBar;
	/**
	 * Non-null from the start of a check until cancelCheck clears it.
	 */
	AsyncTask<String, Void, Integer> checkTask;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_administrator_lock);

		Button reenableButton = (Button)findViewById(R.id.btn_reenable);
		reenableButton.setOnClickListener(this);

		unlockButton = (Button)findViewById(R.id.btn_unlock);
		unlockButton.setOnClickListener(this);

		passwordInput = (EditText)findViewById(R.id.et_password_input);
		passwordInput.setOnEditorActionListener(new LockDeviceEditorActionListener(this));

		passwordInput.addTextChangedListener(new LockDevicePasswordWatcher(this));

		progressBar = (ProgressBar)findViewById(R.id.pb_checking_password);
	}
	

	@Override
	protected void onPause()
	{
		super.onPause();
		cancelCheck();
	}

	@Override
	public void onClick(View view)
	{
		switch(view.getId())
		{
			case R.id.btn_reenable:
				cancelCheck();
				// Any running check is cancelled first. The app then asks for device-administrator
				// rights with request code 0 and closes this screen.
				BrowserLauncher.getInstance(this).requestDeviceAdmin(getString(R.string.device_admin_message), this, 0);
				finish();
				break;
			case R.id.btn_unlock:
				if(checkTask == null)
				{
					attemptUnlock();
				}
				break;
			default:
				break;
		}
	}

	final void attemptUnlock()
	{
		// Store values at the time of the unlock attempt.
		String password = passwordInput.getText().toString();

		// Check for a valid password.
		if(isNotEmpty(password))
		{
			// Only null or empty text is rejected. The field is disabled so its text cannot change
			// during the check; cancelCheck enables it again.
			passwordInput.setError(null);
			passwordInput.setEnabled(false);
			progressBar.setVisibility(View.VISIBLE);
			checkTask = BrowserLauncher.getInstance(this).checkPassword(password, this);
		}
		else
		{
			passwordInput.setError(getString(R.string.error_field_required));
		}
	}

	private void showProgress(final boolean show)
	{
		// Posted with runOnUiThread so the view change happens on the main thread, whatever thread
		// calls this.
		runOnUiThread(new LockDeviceProgressRunnable(this, show));
	}

	private boolean isNotEmpty(String password)
	{
		return !TextUtils.isEmpty(password);
	}

	private boolean cancelCheck()
	{
		if(checkTask != null)
		{
			// cancel(true) may interrupt a running worker and returns false when the task can no
			// longer be cancelled, for example when it already finished. The reference is dropped
			// and the field re-enabled in either case.
			boolean result = checkTask.cancel(true);
			checkTask = null;
			passwordInput.setEnabled(true);
			return result;
		}
		return false;
	}

	private void showReenableDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(R.string.device_admin_enforcer_dialog_title).setMessage(R.string.device_admin_enforcer_dialog_description);
		builder.setPositiveButton(R.string.device_admin_enforcer_dialog_btn_reenable, new LockDeviceReenableClickListener(this));
		builder.setNegativeButton(R.string.device_admin_enforcer_dialog_btn_cancel, new LockDeviceCancelClickListener(this));
		builder.create().show();
	}

	// Login listener
	@Override
	public void onLoginFailed()
	{
		showProgress(false);
		Toast.makeText(getApplicationContext(), getString(R.string.error_password), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onLoginSuccess()
	{
		showProgress(true);
		// The locked setting is cleared before the dialog appears.
		ZenrozaApp.getInstance().getAccountSettings().setDeviceAdminLocked(false);
		showReenableDialog();
	}

	@Override
	public void onRequestError()
	{
		// A request error only updates the progress display and shows no message, unlike a wrong
		// password.
		showProgress(false);
	}
}
