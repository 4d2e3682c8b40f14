/*
 * Final screen of the setup flow. On creation it starts the main background service through an
 * implicit action intent and marks setup as finished in AccountSettings. It shows the portal URL,
 * which opens a browser when tapped, as does the moreInfo button. The Next button, the back key
 * and onFinishRequested all lead to openStatusActivity. That method clears the password gate,
 * opens StatusActivity and broadcasts FINISH_WIZARD_ACTIVITY.
 */
package com.zenroza.qustodioapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.qustodioapp.listeners.SetupFinishedListener;
import com.zenroza.qustodioapp.views.BottomBar;
import com.zenroza.qustodioapp.views.BottomBarListener;

/**
 * The Setup Finished is the last step of the wizard flow
 */
public class SetupFinishedActivity extends FragmentActivity implements SetupFinishedListener {

	// Members *******************************************************

	private BottomBar bottomBar;

	// Override Activity *****************************************

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setup_finished_layout);

		bottomBar = (BottomBar) findViewById(R.id.bottomBar);
		bottomBar.setFinishMode();
		bottomBar.setListener(new BottomBarListener() {
			@Override
			public void onButtonClicked(int viewId) {
				if (viewId == R.id.bottomBar_moreInfo) {
					final String url = DebugConfig.getPortalUrl();
					final Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
				} else if (viewId == R.id.bottomBar_next) {
					openStatusActivity();
				}
			}
		});

		// The same URL is shown in the text view and captured by its click listener, so the text
		// and the link always match.
		final String url = DebugConfig.getPortalUrl();
		final TextView txtUrl = (TextView) findViewById(R.id.txtUrl);
		txtUrl.setText(url);
		txtUrl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				startActivity(intent);
			}
		});

		// The service is started by action string from the application context, not by class.
		final Intent intent = new Intent("com.zenroza.qustodioapp.service.ZENROZA_SERVICE");
		final Context context = getApplicationContext();
		context.startService(intent);

		// Device init done
		ZenrozaApp.getInstance().getAccountSettings().setSetupFinished(true);
	}

	@Override
	protected void onResume() {
		super.onResume();

		final h tracker = ((ZenrozaApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
		tracker.a("SetupFinishedActivity");
		tracker.a(new d().a());
	}

	@Override
	protected void onPause() {
		super.onPause();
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
	public void onBackPressed() {
		// super.onBackPressed is not called, so back does not simply pop into the previous wizard
		// step. It leaves the same way the finish button does.
		openStatusActivity();
	}

	// SetupFinishedListener ***************************************

	@Override
	public void onFinishRequested() {
		openStatusActivity();
	}

	// Private Methods ***********************************************************

	/**
	 * Opens the status screen and closes the wizard
	 */
	final void openStatusActivity() {
		// The password requirement is cleared before StatusActivity starts, so the status screen
		// opens without a password prompt within the timeout window.
		PasswordRequestActivity.setPasswordRequired(false);

		final Intent intent = new Intent(this, StatusActivity.class);
		// NEW_TASK is the only flag set here.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

		// The broadcast goes out after the status screen has been started. This method does not
		// call finish on this activity itself.
		sendFinishWizardBroadcast();
	}

	private void sendFinishWizardBroadcast() {
		final Intent finishIntent = new Intent("com.zenroza.qustodioapp.FINISH_WIZARD_ACTIVITY");
		sendBroadcast(finishIntent);
	}
}
