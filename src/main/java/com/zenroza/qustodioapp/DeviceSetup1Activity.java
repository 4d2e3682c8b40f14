/*
 * First wizard step after login, where the user names this device before the account's child list
 * is fetched. onCreate prefills the field with the name from DeviceUtils and adds a numeric suffix
 * for higher user ids from MultiUserHelper. submitName validates the name and then starts one
 * GetAccountTask, whose result goes to DeviceSetup1AccountCallback, which is given this activity.
 * The submitting flag and the disabled bottom bar keep a second tap from starting another fetch.
 */
package com.zenroza.qustodioapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.qustodioapp.tasks.GetAccountTask;
import com.zenroza.qustodioapp.util.DeviceUtils;
import com.zenroza.qustodioapp.util.MultiUserHelper;
import com.zenroza.qustodioapp.views.BottomBar;
import com.zenroza.qustodioapp.views.BottomBarListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceSetup1Activity extends BaseWizardActivity
{
	private static final Logger logger = LoggerFactory.getLogger(DeviceSetup1Activity.class);
	
	BottomBar bottomBar;
	EditText deviceNameInput;
	/**
	 * Becomes true when the fetch starts and is not reset in this class, so later submitName calls
	 * do nothing here.
	 */
	boolean submitting = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.device_setup_1_layout);

		bottomBar = (BottomBar)findViewById(R.id.bottomBar);
		bottomBar.setListener(bottomBarListener);
		bottomBar.showNextButton();

		deviceNameInput = (EditText)findViewById(R.id.etDeviceName);
		String deviceName = DeviceUtils.getInstance(getApplicationContext()).getDeviceName();
		int count = MultiUserHelper.getUserId();
		// User ids of 10 and above get a suffix of id minus 9: id 10 gives " (1)" and id 12 gives
		// " (3)". Lower ids, such as 0, keep the plain name.
		if(count >= 10)
			deviceName += String.format(" (%d)", count - 9);
		
		deviceNameInput.setText(deviceName);
	}

	/**
	 * Field initializers run before onCreate, so this listener is already non-null when
	 * setListener receives it.
	 */
	private BottomBarListener bottomBarListener = new DeviceSetup1BottomBarListener(this);
	
	@Override
	protected void onResume()
	{
		// App use tracking
		super.onResume();
		h t = ((ZenrozaApp)getApplication()).getTracker(TrackerId.APP_TRACKER);
		t.a("DeviceSetup1Activity");
		t.a(new d().a());
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.in_left_to_right_anim, R.anim.out_left_to_right_anim);
	}

	/**
	 * Clears any earlier error and rejects only empty text, so a name of spaces passes. On failure
	 * the field shows the required-field error and takes focus.
	 */
	final boolean validateName()
	{
		deviceNameInput.setError(null);

		boolean cancel = false;
		View focusView = null;

		String name = deviceNameInput.getText().toString();
		if(TextUtils.isEmpty(name))
		{
			deviceNameInput.setError(getString(R.string.error_field_required));
			focusView = deviceNameInput;
			cancel = true;
		}

		if(cancel)
			focusView.requestFocus();

		return !cancel;
	}
	
	final void submitName()
	{
		if(!submitting && validateName())
		{
			// Disable input form
			bottomBar.disable();

			if(DebugConfig.isDebugEnabled(false))
				logger.debug("Retrieving child list from the server...");

			// Set before execute, so a repeated call while the task runs is ignored.
			submitting = true;
			GetAccountTask getChildList = new GetAccountTask(new DeviceSetup1AccountCallback(this));
			getChildList.execute();
		}
	}
}
