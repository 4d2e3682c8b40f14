/*
 * Sends build version, model and OS version to the server, through a process-wide singleton, when
 * they differ from the last reported values. reportIfNeeded sends only if no request is pending,
 * the build or OS version changed, and the throttle is due. sendDetails marks a report pending and
 * posts the data. On success the current values are stored as reported and the throttle records
 * success; on error or failure it records failure. In both cases the pending flag is cleared.
 */
package app.account3;

import android.content.Context;
import android.os.Build;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.utils.AppPreferences;

import app.device.check.ReportThrottle;

import zenroza.qustodioapp.api.network.model.DeviceDetails;
import zenroza.qustodioapp.api.network.model.DeviceDetailsPost;
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback;

import retrofit2.Response;

/**
 * A class for sending the device details to the server.
 */
public class DeviceDetailsReporter {
	
	private static DeviceDetailsReporter instance = null;
	/**
	 * Static, so it is shared with the singleton and stops a second send while a response is
	 * outstanding.
	 */
	private static boolean reportPending = false;
	private final ReportThrottle store;


	private DeviceDetailsReporter() {
		reportPending = false;
		Context context = ZenrozaApp.getInstance().getApplicationContext();
		// Throttle state is stored under the name "DeviceDetails".
		store = new ReportThrottle(context, "DeviceDetails", 1800000l, 24 * 60 * 60 * 1000l); // 30 minutes, 1 day
	}
	
	public static DeviceDetailsReporter getInstance() {
		if (instance == null) {
			instance = new DeviceDetailsReporter();
		}
		return instance;
	}

	private void onSendFailed() {
		store.recordFailure();
		reportPending = false;
	}

	private void onSendSucceeded() {
		// The saved values become the baseline that shouldSend compares against, so an unchanged
		// device stops reporting after one success.
		saveLocalDetails();
		store.recordSuccess();
		reportPending = false;
	}

	private void saveLocalDetails() {
		AppPreferences prefs = ZenrozaApp.getInstance().getErrorLogger();
		prefs.setReportedBuildVersion(getBuildVersion());
		prefs.setReportedOsVersion(getOsVersion());
	}

	private void sendDetails() {
		reportPending = true;
		DeviceDetailsPost body = new DeviceDetailsPost();
		body.build_version = getBuildVersion();
		body.model = getModel();
		body.os_version = getOsVersion();
		ZenrozaApp.getInstance().getDataManager().updateDeviceDetails(body, new ZenrozaRequestCallback<DeviceDetails>() {
			@Override
			public void onSuccess(Response<DeviceDetails> response) {
				onSendSucceeded();
			}

			@Override
			public void onError(Throwable e) {
				onSendFailed();
			}

			@Override
			public void onFailure(int i) {
				onSendFailed();
			}
		});
	}
	
	private boolean shouldSend() {
		if (reportPending) return false;
		AppPreferences prefs = ZenrozaApp.getInstance().getErrorLogger();
		String buildVersion = prefs.getReportedBuildVersion();
		String osVersion = prefs.getReportedOsVersion();
		// Sends when the stored build version differs from the current one or the stored OS version
		// differs, and only when the throttle reports it is due.
		if ((!getBuildVersion().equals(buildVersion)) 
				|| (!osVersion.equals(getOsVersion()))) {
			if (store.isDue()) {
				return true;
			}
		}
		return false;
	}
	
	public void reportIfNeeded() {
		if (shouldSend()) {
			sendDetails();
		}
	}
	
	private String getBuildVersion() {
		// A fixed compiled-in number returned as its decimal string, so a build change is seen
		// only when this constant differs from the stored one.
		return String.valueOf(1806501);
	}
	
	private String getModel() {
		String model = "";
		// Falls back to an empty string if reading the field throws.
		try {
			model = Build.MODEL;
		} catch (Exception e) {
			// unexpected
		}
		return model;
	}
	
	private String getOsVersion() {
		String osVersion = "";
		try {
			osVersion = Build.VERSION.RELEASE;
		} catch (Exception e) {
			// unexpected
		}
		return osVersion;
	}
}
