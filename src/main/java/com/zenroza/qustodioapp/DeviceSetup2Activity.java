/*
 * Second wizard step, which lists the children held in WizardData and lets the user pick one or
 * add a new one. The last row opens NewKid1Activity. Any other row is saved with
 * WizardData.setChild, and a FetchChildTask then reports to DeviceSetup2ChildCallback. The
 * selecting flag and the disabled bottom bar block further taps while that fetch runs.
 */
package com.zenroza.qustodioapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.CloudClient;
import com.zenroza.qustodioapp.adapters.ChildListAdapter;
import com.zenroza.qustodioapp.tasks.FetchChildTask;
import com.zenroza.qustodioapp.views.BottomBar;

public class DeviceSetup2Activity extends BaseWizardActivity implements AdapterView.OnItemClickListener
{
	private ListView childList;
	/**
	 * Not reset in this class; once it is true, onItemClick ignores every tap.
	 */
	boolean selecting = false;

	BottomBar bottomBar;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_setup_2_layout);

		bottomBar = (BottomBar)findViewById(R.id.bottomBar);
		
		// Fill the child list
		childList = (ListView)findViewById(R.id.listView);
		ChildListAdapter adapter = new ChildListAdapter(this);
		adapter.setChildren(WizardData.getChildren());
		
		childList.setAdapter(adapter);
		childList.setOnItemClickListener(this);
	}

	@Override
	protected void onResume()
	{
		// App use tracking
		super.onResume();
		h t = ((ZenrozaApp)getApplication()).getTracker(TrackerId.APP_TRACKER);
		t.a("DeviceSetup2Activity");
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

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if(!selecting)
		{
			// Is the last element the [+ Add new kid] ?
			if(position == childList.getCount() - 1)
			{
				// Only the final position comes here. With a count of 4, position 3 opens the
				// new-kid screen and positions 0 to 2 are children.
				startActivity(new Intent(this, NewKid1Activity.class));
				overridePendingTransition(R.anim.in_right_to_left_anim, R.anim.out_right_to_left_anim);
			}
			else
			{
				// The row is cast to CloudClient.Child, so every row except the last must hold
				// one. The choice is stored in WizardData before the fetch starts.
				WizardData.setChild((CloudClient.Child)childList.getItemAtPosition(position));

				// Disable bottom bar
				bottomBar.disable();
				selecting = true;			

				FetchChildTask fetchChildByName = new FetchChildTask(new DeviceSetup2ChildCallback(this));
				fetchChildByName.execute();
			}
		}
	}
}
