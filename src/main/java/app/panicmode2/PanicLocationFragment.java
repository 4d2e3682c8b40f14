/*
 * Shows the device's last known location on a panic-mode screen and refreshes it in a repeating
 * cycle while the fragment is resumed. onResume calls restartLocationRequest, which stops any
 * countdown and shows the current-location text. It then fills the address, coordinates and
 * accuracy views from the LocationTracker's last event and posts a main-thread message due five
 * seconds later. That message starts a 90 second CountDownTimer whose ticks show the remaining
 * time, switch to an obtaining message near the end, and then restart the cycle. onPause cancels
 * both the timer and pending messages.
 */
package app.panicmode2;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.di.AppComponentHolder;
import app.di.StatusModule;
import app.location.LocationTracker;
import com.zenroza.professional.R;
import com.zenroza.qustodioapp.reporter.data.location.LocationEvent;
import com.zenroza.qustodioapp.utils.TimeFormatter;
import dagger.Lazy;

public class PanicLocationFragment extends Fragment {
  /**
   * Injected in onCreate. It is first read in updateLocationDetails, where a null tracker or event
   * leaves the views unchanged.
   */
  Lazy<LocationTracker> locationProvider;

  private TextView statusView;

  private TextView addressView;

  private TextView coordinatesView;

  private TextView accuracyView;

  private CountDownTimer countDownTimer;

  private Animation blinkAnimation;

  // Starts a new countdown once the shown location has been refreshed.
  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      // CountDownTimer reads 90000 as milliseconds, which is 90 seconds.
      PanicLocationFragment.this.showTimerUpdate(90000);
    }
  };

  private void cancelCountdown() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  private void restartLocationRequest() {
    cancelCountdown();
    statusView.setText(R.string.panic_mode_location_current_location);
    updateLocationDetails();
    // The 5000 ms delay keeps the refreshed status on screen before the countdown starts and
    // overwrites it.
    handler.sendEmptyMessageDelayed(0, 5000);
  }

  private void startLocationCountdown(long time) {
    cancelCountdown();
    // The timer ticks every 1000 ms. With time 90000, ticks above 10000 show the remaining time
    // and ticks between 10000 and 5000 show the obtaining text. The first tick below 5000 (about
    // 4000) calls restartLocationRequest, which cancels this timer. A tick of exactly 10000 or
    // 5000 changes nothing.
    countDownTimer = new CountDownTimer(time, 1000) {
      @Override public void onTick(long millisUntilFinished) {
        if (millisUntilFinished > 10000) updateStatusText(millisUntilFinished);
        if (millisUntilFinished < 10000 && millisUntilFinished > 5000) {
          showObtainingText();
        }
        if (millisUntilFinished < 5000 && millisUntilFinished > 0) {
          restartLocationRequest();
        }
      }

      // This is reached only if no tick fell between 0 and 5000 ms, and it starts a new 90 second
      // countdown directly.
      @Override public void onFinish() {
        showTimerUpdate(90000);
      }
    }.start();
  }

  /**
   * The argument is a millisecond count despite its name. It is widened to long for both the
   * status text and the timer.
   */
  private void showTimerUpdate(int seconds) {
    long time = seconds;
    updateStatusText(time);
    startLocationCountdown(time);
  }

  private void updateStatusText(long millis) {
    // The update is skipped once the fragment is detached, because getString needs an attached
    // host.
    if (!isDetached()) {
      String time = TimeFormatter.formatElapsed(millis, 2);
      statusView.setText(getString(R.string.panic_mode_location_updating_location, time));
    }
  }

  private void updateLocationDetails() {
    LocationEvent event = locationProvider.get() != null ? locationProvider.get().getLastEvent() : null;
    if (event == null) return;

    // Only the first address line is shown. With no address, the view is set to an empty string.
    String address = event.getLocation_address() != null ? event.getLocation_address().getAddressLines().get(0) : "";

    String latitudeString = String.valueOf(event.getLocation_latitude());
    String longitudeString = String.valueOf(event.getLocation_longitude());
    // Coordinates are cut to eight characters, counting the sign and the point, and are not
    // rounded. For example, 41.3850639 becomes 41.38506 and -3.7037902 becomes -3.70379.
    int decimals = 8;
    String latitude =
        latitudeString.length() >= decimals ? latitudeString.substring(0, decimals) : latitudeString;
    String longitude =
        longitudeString.length() >= decimals ? longitudeString.substring(0, decimals)
            : longitudeString;
    String coordinates = new StringBuffer(getString(R.string.panic_mode_location_coordinates_label)).append(
        " ").append(latitude).append(", ").append(longitude).toString();

    float accuracyValue = event.getLocation_accuracy();
    StringBuffer accuracy = new StringBuffer(getString(R.string.panic_mode_location_accuracy_label));
    accuracy.append(" ");
    // At 1000 or more the value is divided by 1000 and shown as a float, so 1500 becomes 1.5 Km.
    // Below 1000 it is truncated to an int, so 42.7 becomes 42 m.
    if (accuracyValue >= 1000) {
      accuracy.append(accuracyValue / 1000);
      accuracy.append(" ");
      accuracy.append("Km");
    } else {
      accuracy.append((int) accuracyValue);
      accuracy.append(" ");
      accuracy.append("m");
    }

    addressView.setText(address);
    coordinatesView.setText(coordinates);
    accuracyView.setText(accuracy.toString());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.panic_mode_location_fragment, container, false);
    statusView = (TextView) view.findViewById(R.id.tv_panic_mode_location_status);
    addressView = (TextView) view.findViewById(R.id.tv_panic_mode_location_address);
    coordinatesView = (TextView) view.findViewById(R.id.tv_panic_mode_location_coordinates);
    accuracyView = (TextView) view.findViewById(R.id.tv_panic_mode_location_accuracy);
    return view;
  }

  @Override public void onPause() {
    super.onPause();

    cancelCountdown();
    // Removing all messages stops a pending handler message from starting a new countdown after
    // the pause.
    handler.removeCallbacksAndMessages(null);
  }

  @Override public void onResume() {
    super.onResume();
    // Each resume refreshes the details at once and starts the cycle from the beginning.
    restartLocationRequest();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs here, before onResume first reads locationProvider through
    // updateLocationDetails.
    AppComponentHolder.component.plus(new StatusModule()).inject(this);

    blinkAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.intermitent);
  }

  private void showObtainingText() {
    statusView.setText(R.string.panic_mode_location_obtaining);
  }
}
