package zenroza.qustodioapp.api.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Whether panic mode is on for the device.
 */
public class PanicModeStatus {
	@SerializedName("status")
	public boolean status;

	public static class List extends ArrayList<PanicModeStatus> {
	}
}
