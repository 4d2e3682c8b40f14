/*
 * Avatar step of adding a child: it shows six avatar images and sends taps to
 * NewKid2AvatarClickListener. The drawable names are a prefix plus a number, so drawables prefix1
 * to prefix6 must exist along with view ids imgChild1 to imgChild6. fetchAvatarData and
 * fetchAccountData start FetchChildTask and GetAccountTask with callbacks bound to this activity.
 * showLicenseDialog and showRetryError put the screen back in a usable state by clearing the
 * highlights, clearing busy and enabling the bottom bar.
 */
package com.zenroza.qustodioapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.qustodioapp.dialogs.LicenseDialog;
import com.zenroza.qustodioapp.dialogs.LicenseDialogType;
import com.zenroza.qustodioapp.tasks.FetchChildTask;
import com.zenroza.qustodioapp.tasks.GetAccountTask;
import com.zenroza.qustodioapp.views.BottomBar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewKid2Activity extends BaseWizardActivity
{
	static final Logger logger = LoggerFactory.getLogger(NewKid2Activity.class);
	
	BottomBar bottomBar;
	private TextView childNameText;

	/**
	 * Holds the views in order, so index 0 is imgChild1 and index 5 is imgChild6. The size matches
	 * the loop bound of 6.
	 */
	ImageView[] avatarViews = new ImageView[6];
	String tenantType;

	/**
	 * Cleared by showLicenseDialog and showRetryError; nothing in this class sets it to true.
	 */
	boolean busy = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_kid_2_layout);

		tenantType = ZenrozaApp.getInstance().getConfig().getValue("tenant", "type", "consumer");
		
		bottomBar = (BottomBar)findViewById(R.id.bottomBar);
		
		childNameText = (TextView)findViewById(R.id.txtChildName);
		childNameText.setText(getString(R.string.child_avatar, WizardData.getChildName()));

		// Prepare the avatar images for each type
		String avatarPrefix = tenantType.equals("consumer") ? (WizardData.isMale() ? "boy_" : "girl_") : "avatar_";

		// Load the images
		final String packageName = getResources().getResourcePackageName(R.layout.new_kid_2_layout);
		String avatarName;
		int resId;
		// For a consumer tenant with a girl chosen, i = 3 finds view imgChild3 and drawable
		// girl_3, while other tenants get avatar_3. The name is also stored as the view's tag for
		// the click handler.
		for(int i = 1; i <= 6; i++)
		{
			// getIdentifier returns 0 for an unknown name, so every view id and drawable name
			// built here must exist in the package.
			resId = getResources().getIdentifier("imgChild" + i, "id", packageName);
			avatarViews[i - 1] = (ImageView)findViewById(resId);

			avatarName = avatarPrefix + i;
			resId = getResources().getIdentifier(avatarName, "drawable", packageName);
			avatarViews[i - 1].setImageResource(resId);

			avatarViews[i - 1].setOnClickListener(avatarClickListener);
			avatarViews[i - 1].setTag(avatarName);
		}
	}

	private View.OnClickListener avatarClickListener = new NewKid2AvatarClickListener(this);

	@Override
	protected void onResume()
	{
		// App use tracking
		super.onResume();
		h t = ((ZenrozaApp)getApplication()).getTracker(TrackerId.APP_TRACKER);
		t.a("NewKid2Activity");
		t.a(new d().a());

		// Clearing the highlights on each resume removes a selection left from before the screen
		// was left.
		clearAvatarBackgrounds();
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

	private void clearAvatarBackgrounds()
	{
		for(int i = 1; i <= 6; i++)
			avatarViews[i - 1].setBackgroundResource(android.R.color.transparent);
	}

	final void fetchAvatarData()
	{
		FetchChildTask getAvatar = new FetchChildTask(new NewKid2ChildCallback(this));
		getAvatar.execute();
	}

	final void fetchAccountData()
	{
		GetAccountTask getAccount = new GetAccountTask(new NewKid2AccountCallback(this));
		getAccount.execute();
	}

	/**
	 * Shows the user-limit license dialog, then resets the screen in the same way showRetryError
	 * does.
	 */
	final void showLicenseDialog()
	{
		LicenseDialog dialog = new LicenseDialog(LicenseDialogType.USERS_LIMIT_REACHED);
		dialog.show(getSupportFragmentManager(), "licensedialog");
		clearAvatarBackgrounds();

		busy = false;
		bottomBar.enable();
	}

	final void showRetryError()
	{
		Toast.makeText(getApplicationContext(), getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
		clearAvatarBackgrounds();

		busy = false;
		bottomBar.enable();
	}
}
