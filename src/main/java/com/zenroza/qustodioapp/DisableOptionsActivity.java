/*
 * Offers two ways to turn protection off: a timed disable screen, or an immediate disable that
 * also stops the background service. The screen is guarded by the password prompt. onResume closes
 * it when logged out, or opens PasswordRequestActivity when the settings need a password and the
 * shared requested flag is set. onPause sets that flag unless the pause came from back or from
 * this screen's own actions, which set openingTemporary first. Both flags are then reset for the
 * next pause.
 */
package com.zenroza.qustodioapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.settings.AccountSettings;

public class DisableOptionsActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * True when the coming pause is caused by this screen's own navigation, so moving to the timed
	 * screen or finishing after a disable does not ask for the password again.
	 */
	private boolean openingTemporary;
	private boolean backPressed;
	private ImageButton topButton;
	private ImageButton bottomButton;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disable_options_layout);
		openingTemporary = false;
		backPressed = false;

		topButton = (ImageButton)findViewById(R.id.btnTopItem);
		bottomButton = (ImageButton)findViewById(R.id.btnBottomItem);
		
		topButton.setOnClickListener(this);
		bottomButton.setOnClickListener(this);
	}

	@Override
	protected void onResume()
	{
		// App use tracking
		super.onResume();
		h t = ((ZenrozaApp)getApplication()).getTracker(TrackerId.APP_TRACKER);
		t.a("DisableOptionsActivity");
		t.a(new d().a());
		
		AccountSettings settings = ZenrozaApp.getInstance().getAccountSettings();
		if(!settings.isLoggedIn())
		{
			// Not logged in
			finish();
		}
		else if(settings.isPasswordRequired() && PasswordRequestActivity.isPasswordRequested())
		{
			// Password required
			Intent intent = new Intent(this, PasswordRequestActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(intent);
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		// Pressing Home leaves both flags false, so the flag is set and returning shows the
		// password screen. Pressing back or the top button leaves it unchanged here.
		if(!backPressed && !openingTemporary)
			PasswordRequestActivity.setPasswordRequested(true);
		
		backPressed = false;
		openingTemporary = false;
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// onPause runs after this handler returns and reads this value, so leaving with back does
		// not re-arm the password request.
		backPressed = true;
		PasswordRequestActivity.setPasswordRequested(false);
		
		overridePendingTransition(R.anim.in_left_to_right_anim, R.anim.out_left_to_right_anim);
	}
	
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if(id == R.id.btnTopItem)
		{
			// Disable for a period of time
			openingTemporary = true;
			Intent intent = new Intent(this, DisableTemporaryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(intent);
			overridePendingTransition(R.anim.in_right_to_left_anim, R.anim.out_right_to_left_anim);
		}
		else if(id == R.id.btnBottomItem)
		{
			// Disable
			
			// Check the actual enabled/disabled state
			ZenrozaStatus.eZenrozaStatus status = ZenrozaApp.getInstance().getZenrozaStatus().getStatus();
			// Only ENABLED, ENABLED_NOINTERNET_CONNECTION and ENABLED_NO_POLICY pass. In any other
			// state the tap has no effect.
			if(status != ZenrozaStatus.eZenrozaStatus.NOT_CONFIGURED && (status == ZenrozaStatus.eZenrozaStatus.ENABLED || status == ZenrozaStatus.eZenrozaStatus.ENABLED_NOINTERNET_CONNECTION || status == ZenrozaStatus.eZenrozaStatus.ENABLED_NO_POLICY))
			{
				// Disable
				ZenrozaApp.getInstance().getAccountSettings().setProtectionEnabled(false);
				
				// Stop the service
				getApplicationContext().stopService(new Intent("com.zenroza.qustodioapp.service.ZENROZA_SERVICE"));
				
				// Marks the pause caused by finish as self-caused and clears the request flag, so
				// no password prompt is left pending.
				openingTemporary = true;
				PasswordRequestActivity.setPasswordRequested(false);
				finish();
				overridePendingTransition(R.anim.in_left_to_right_anim, R.anim.out_left_to_right_anim);
			}
		}
	}
}
