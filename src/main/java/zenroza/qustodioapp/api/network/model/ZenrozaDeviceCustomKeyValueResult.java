package zenroza.qustodioapp.api.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One stored custom key-value pair of the device, as the server returns it after a post.
 */
public class ZenrozaDeviceCustomKeyValueResult {
	@SerializedName("key")
	public String key;

	@SerializedName("value")
	public String value;

	public static class List extends ArrayList<ZenrozaDeviceCustomKeyValueResult> {
	}
}
