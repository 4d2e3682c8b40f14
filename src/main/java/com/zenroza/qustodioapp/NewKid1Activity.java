/*
 * First step of adding a child in the wizard: it collects the child's name and, for the consumer
 * tenant type, a gender and a birth year. The config value tenant/type, which defaults to
 * consumer, decides whether the gender and birth-year controls are wired up or hidden. Root,
 * gender and year taps go to NewKid1RootClickListener, NewKid1GenderClickListener and
 * NewKid1BirthYearClickListener, each of which is given this activity. Next on the bottom bar is
 * handled by NewKid1BottomBarListener.
 */
package com.zenroza.qustodioapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.qustodioapp.views.BottomBar;
import com.zenroza.qustodioapp.views.BottomBarListener;

public class NewKid1Activity extends BaseWizardActivity
{
	private RelativeLayout rootLayout;
	private BottomBar bottomBar;

	/**
	 * The gender, year and button views are assigned only for the consumer tenant and stay null
	 * otherwise, so code that uses them must check the tenant first.
	 */
	EditText childNameInput, birthYearInput;
	TextView boyView, girlView;
	ImageButton plusButton, minusButton;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.new_kid_1_layout);

		rootLayout = (RelativeLayout)findViewById(R.id.rootLayout);
		rootLayout.setOnClickListener(new NewKid1RootClickListener(this));

		bottomBar = (BottomBar)findViewById(R.id.bottomBar);
		bottomBar.setListener(bottomBarListener);
		bottomBar.showNextButton();
		childNameInput = (EditText)findViewById(R.id.etChildName);

		if(ZenrozaApp.getInstance().getConfig().getValue("tenant", "type", "consumer").equals("consumer"))
		{
			boyView = (TextView)findViewById(R.id.txtBoy);
			girlView = (TextView)findViewById(R.id.txtGirl);
			// Boy starts selected, giving a default gender before any tap.
			boyView.setSelected(true);

			boyView.setOnClickListener(genderClickListener);
			girlView.setOnClickListener(genderClickListener);

			birthYearInput = (EditText)findViewById(R.id.etBirthYear);
			// Disabled, so the year cannot be typed in directly.
			birthYearInput.setEnabled(false);

			plusButton = (ImageButton)findViewById(R.id.btnPlus);
			minusButton = (ImageButton)findViewById(R.id.btnMinus);
			plusButton.setOnClickListener(yearClickListener);
			minusButton.setOnClickListener(yearClickListener);
		}
		else
		{
			findViewById(R.id.birthYearLayout).setVisibility(View.GONE);
			findViewById(R.id.genderLayout).setVisibility(View.GONE);
		}
	}

	/**
	 * These listeners are created by field initializers before onCreate, so they exist when the
	 * views are wired.
	 */
	private BottomBarListener bottomBarListener = new NewKid1BottomBarListener(this);

	private View.OnClickListener genderClickListener = new NewKid1GenderClickListener(this);

	private View.OnClickListener yearClickListener = new NewKid1BirthYearClickListener(this);

	@Override
	protected void onResume()
	{
		// App use tracking
		super.onResume();
		h t = ((ZenrozaApp)getApplication()).getTracker(TrackerId.APP_TRACKER);
		t.a("NewKid1Activity");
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
	 * Clears any earlier error and fails only on empty text, so whitespace passes. On failure the
	 * field shows the required-field error and takes focus.
	 */
	final boolean validateName()
	{
		childNameInput.setError(null);

		boolean cancel = false;
		View focusView = null;

		String name = childNameInput.getText().toString();
		if(TextUtils.isEmpty(name))
		{
			childNameInput.setError(getString(R.string.error_field_required));
			focusView = childNameInput;
			cancel = true;
		}

		if(cancel)
			focusView.requestFocus();

		return !cancel;
	}
}
