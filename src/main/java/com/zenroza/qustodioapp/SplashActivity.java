/*
 * Entry screen. onCreate initializes the app and, if device admin was never requested, asks for it
 * through BrowserLauncher with request code 10. transitionPending ties the steps together: it arms
 * the title animation for the next onResume, is cleared while the admin request is on screen, and
 * is set again by onActivityResult. After splashDelayMillis the title image slides toward the
 * center and the two-button list appears when the slide ends. The top button starts sign-up as a
 * new user and the bottom one opens login as an existing user.
 */
package com.zenroza.qustodioapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.h;
import com.zenroza.qustodioapp.utils.BrowserLauncher;
import com.zenroza.qustodioapp.utils.DeviceUtils;
import com.zenroza.qustodioapp.utils.MultiUserHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Splash activity
 * 
 */
public class SplashActivity extends Activity implements View.OnClickListener {

	// Private Members ******************************************************************

	private final static Logger logger = LoggerFactory.getLogger(SplashActivity.class);

	// Member ****************************************************************************

	ImageView titleImage;
	LinearLayout itemList;
	private ImageButton topItemButton;
	private ImageButton bottomItemButton;
	/**
	 * Wait in milliseconds between onResume and the start of the title animation.
	 */
	private final int splashDelayMillis = 2000;
	Handler handler;

	public SplashActivity() {
		handler = new Handler();
	}

	// Override Activity *****************************************

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_layout);

		titleImage = (ImageView) findViewById(R.id.imgTitle);

		itemList = (LinearLayout) findViewById(R.id.llList);
		// INVISIBLE rather than GONE keeps the list in layout, so animateViewToCenter can read its
		// measured height before the list is shown.
		itemList.setVisibility(View.INVISIBLE);

		topItemButton = (ImageButton) findViewById(R.id.btnTopItem);
		bottomItemButton = (ImageButton) findViewById(R.id.btnBottomItem);
		topItemButton.setOnClickListener(this);
		bottomItemButton.setOnClickListener(this);

		final ZenrozaApp zenrozaApp = ZenrozaApp.getInstance();
		zenrozaApp.initialize();

		transitionPending = true;

		// Device Admin
		final boolean devAdmin = zenrozaApp.getAccountSettings().isDeviceAdminRequested();
		// While the admin request screen is up, the first onResume must not start the animation.
		// onActivityResult re-arms it before the following onResume.
		if (!devAdmin) {
			// ask user to be device admin (request code 10)
			transitionPending = false;
			final BrowserLauncher browser = BrowserLauncher.getInstance(getApplicationContext());
			// The request code 10 passed here is the one onActivityResult matches on.
			browser.requestDeviceAdmin(getString(R.string.device_admin_message), this, 10);
		}

		// Debug info for MultiUser
		final boolean mu = MultiUserHelper.isEnabled();
		final DeviceUtils deviceUtils = DeviceUtils.getInstance(this);
		final int activeUserId = deviceUtils.getActiveUserId();
		final int userId = MultiUserHelper.getCurrentUserId();
		logger.info(String.format("MultiUser is %s, User %d is %s", mu ? "enabled" : "disabled", userId,
				userId == activeUserId ? "active" : "inactive"));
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request code or result only logs a warning. Whatever the outcome, the request
		// is then marked as done so it is not asked again, and the animation is armed.
		if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
			if (DebugConfig.isDebugEnabled(false)) {
				logger.debug("The user has activated Brightnest as a device admin application.");
			}
		} else if (requestCode == 10 && resultCode == Activity.RESULT_CANCELED) {
			if (DebugConfig.isDebugEnabled(false)) {
				logger.warn("The user denied activating Brightnest as a device admin application.");
			}
		} else {
			if (DebugConfig.isDebugEnabled(false)) {
				logger.warn("The device probably doesn't have the device admin feature");
			}
		}

		final ZenrozaApp zenrozaApp = ZenrozaApp.getInstance();
		zenrozaApp.getAccountSettings().setDeviceAdminRequested(true);

		transitionPending = true;
	}

	private boolean transitionPending = false;

	@Override
	protected void onResume() {
		super.onResume();

		final h tracker = ((ZenrozaApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
		tracker.a("SplashActivity");
		tracker.a(new d().a());

		// Cleared before posting so later resumes, for example after the screen turns off and on,
		// do not replay the animation.
		if (transitionPending) {
			transitionPending = false;
			// Do Animations
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Animate Image View to Center
					animateViewToCenter(titleImage);
				}
			}, splashDelayMillis);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		final DeviceUtils deviceUtils = DeviceUtils.getInstance(getApplicationContext());
		deviceUtils.handleBackPressed();
	}

	// Private Methods ***********************************************************

	/**
	 * Animates the given view to the screen center
	 * 
	 * @param view
	 *            view to be animated
	 */
	final void animateViewToCenter(View view) {
		// Use the screen size to compute the destination
		final RelativeLayout rootView = (RelativeLayout) findViewById(R.id.rootLayout);
		final DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Height of status bar
		final int statusBarHeight = dm.heightPixels - rootView.getMeasuredHeight();

		final int[] viewCoords = new int[2];
		view.getLocationOnScreen(viewCoords);

		final int duration = 1000; // 1 sec
		// Left edge that centers the view horizontally. For example, a 1080-pixel-wide display and
		// a 400-pixel view give 540 - 200 = 340.
		final int toX = dm.widthPixels / 2 - view.getMeasuredWidth() / 2;

		final int linesHeight = itemList.getMeasuredHeight();
		// Centers the view in the space above the list, with a further 100-pixel allowance. For
		// example, height 1920, list 600, view 200 and status bar 60 give (1920 - 600 - 100) / 2 -
		// 100 - 60 = 450.
		final int toY = (dm.heightPixels - linesHeight - 100) / 2 - view.getMeasuredHeight() / 2 -
				statusBarHeight;
		// TranslateAnimation takes offsets from the current position, so the view's on-screen
		// coordinates are subtracted from the targets.
		final Animation animation = new TranslateAnimation(0, toX - viewCoords[0], 0, toY - viewCoords[1]);

		// Make animation take time
		animation.setDuration(duration);
		// Keep animation state after it completes
		animation.setFillAfter(true);
		view.startAnimation(animation);
		// Show the list once the animation ends
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The buttons become visible only after the slide ends, so they can't be tapped
				// before then.
				showView(itemList);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
	}

	/**
	 * Sets the given view as visible
	 * 
	 * @param view
	 *            view to be shown
	 */
	final void showView(View view) {
		view.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		Intent intent = null;
		// The existing-user flag is stored before navigating. A click from any other view leaves
		// the intent null and does nothing.
		if (id == R.id.btnTopItem) {
			ZenrozaApp.getInstance().getAccountSettings().setExistingUser(false);
			intent = new Intent(this, SignUp1Activity.class);
		} else if (id == R.id.btnBottomItem) {
			ZenrozaApp.getInstance().getAccountSettings().setExistingUser(true);
			intent = new Intent(this, LoginActivity.class);
		}
		if (intent != null) {
			startActivity(intent);
			overridePendingTransition(R.anim.in_right_to_left_anim, R.anim.out_right_to_left_anim);
			// The splash finishes after starting the next screen, so back from sign-up or login
			// does not return here.
			finish();
		}
	}
}
