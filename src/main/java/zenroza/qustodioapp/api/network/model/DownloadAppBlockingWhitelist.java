package zenroza.qustodioapp.api.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One package name that may be downloaded while app blocking is on.
 */
public class DownloadAppBlockingWhitelist {
	@SerializedName("name")
	public String name;

	public static class List extends ArrayList<DownloadAppBlockingWhitelist> {
	}
}
