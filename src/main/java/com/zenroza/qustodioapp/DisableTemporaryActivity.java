/*
 * Lets the user choose how long to pause protection, using a 24-hour TimePicker as a duration, and
 * shows the clock time at which protection returns. onResume resets the picker to the 0:30
 * default, computes wakeUpTime from the current time, attaches DisableTemporaryTimeChangedListener
 * and refreshes the label through updateWakeUpText. The bottom bar shows only an accept button and
 * reports to DisableTemporaryBottomBarListener. The password-request flag is shared with
 * PasswordRequestActivity: leaving by any route other than back arms it.
 */
package com.zenroza.qustodioapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.qustodioapp.settings.AccountSettings;
import com.zenroza.qustodioapp.views.BottomBar;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisableTemporaryActivity extends BaseActivity implements View.OnClickListener
{
	static final Logger logger = LoggerFactory.getLogger(DisableTemporaryActivity.class);

	/**
	 * The default duration is 0 hours 30 minutes. These are static, so every instance shares them,
	 * and they are reapplied on each resume.
	 */
	private static int defaultHour = 0;
	private static int defaultMinute = 30;
	private boolean backPressed;

	BottomBar bottomBar;
	TimePicker timePicker;
	TextView wakeUpText;

	/**
	 * Both are recalculated in each onResume. updateWakeUpText reads wakeUpTime.
	 */
	Calendar now = null;
	Calendar wakeUpTime;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disable_temporary_layout);

		backPressed = false;
		
		bottomBar = (BottomBar)findViewById(R.id.bottomBar);
		bottomBar.showAcceptButton();
		bottomBar.setListener(new DisableTemporaryBottomBarListener(this));

		// Set up the time picker
		timePicker = (TimePicker)findViewById(R.id.timePicker);
		timePicker.setIs24HourView(true);
		// Blocking descendant focus keeps the picker's inner fields from taking focus.
		timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
		
		wakeUpText = (TextView)findViewById(R.id.txtWakeUpTime);
	}

	@Override
	protected void onResume()
	{
		// App use tracking
		super.onResume();
		h t = ((ZenrozaApp)getApplication()).getTracker(TrackerId.APP_TRACKER);
		t.a("DisableTemporaryActivity");
		t.a(new d().a());

		// Get the current time
		now = Calendar.getInstance();
		
		// Calculate the new 'wake up' time
		wakeUpTime = Calendar.getInstance();
		timePicker.setCurrentHour(defaultHour);
		timePicker.setCurrentMinute(defaultMinute);
		// Calendar is lenient by default, so fields that overflow roll over. At 23:45 plus 0:30,
		// MINUTE is set to 75 and the result reads 00:15 on the next day. Seconds are kept from
		// the current time.
		wakeUpTime.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY) + defaultHour);
		wakeUpTime.set(Calendar.MINUTE, now.get(Calendar.MINUTE) + defaultMinute);

		// React to changes in the TimePicker
		timePicker.setOnTimeChangedListener(new DisableTemporaryTimeChangedListener(this));

		// Update wake up time
		updateWakeUpText();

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
	
	/**
	 * Formats whatever wakeUpTime holds through the application's formatTime, so callers must
	 * update wakeUpTime first.
	 */
	final void updateWakeUpText()
	{
		wakeUpText.setText(ZenrozaApp.getInstance().formatTime(wakeUpTime));
	}

	@Override
	public void onClick(View v)
	{
		// Ignore
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		
		if(!backPressed)
			PasswordRequestActivity.setPasswordRequested(true);

		backPressed = false;
		// The exit animation is applied on every pause, not only on back. The flag is cleared so
		// the next pause starts fresh.
		overridePendingTransition(R.anim.in_left_to_right_anim, R.anim.out_left_to_right_anim);
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		backPressed = true;
		
		PasswordRequestActivity.setPasswordRequested(false);
	}
}
