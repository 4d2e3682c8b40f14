/*
 * Exposes the device's Android SDK level, release string and supported ABIs through one shared
 * instance; the static blocks copy these from android.os.Build once, when the class is first
 * loaded, and the getters return those copies.
 */
package com.zenroza.qustodioapp.utils;

import android.os.Build;

import kotlin.collections.ArraysKt;

/**
   Wraps up an android.os.Build data.
 */

public final class BuildInfo {


		public  static final BuildInfo
		INSTANCE;

		static {
				INSTANCE = new BuildInfo();

		}

		public static final int sdkInt;
		private static final String release;
		public static final String[] supportedAbis;


		private BuildInfo () {

		}

		static {
				sdkInt = Build.VERSION.SDK_INT;
				release = Build.VERSION.RELEASE;
				supportedAbis = Build.SUPPORTED_ABIS;
		}

		final public String getPrimaryAbi () {

				String res = null;
				try {
						String[] abis = Build.SUPPORTED_ABIS;
						// getOrNull yields null for an empty array, and any exception is
						// swallowed, so the result is the first listed ABI or null.
						if (abis != null) res = (String) ArraysKt.getOrNull(abis, 0);
				} catch (Exception e) {
				}
				return res;
		}

		final public String[] getSupportedAbis () {return supportedAbis;}

		final public String getRelease () {return release;}

		final public int getSdkInt () {return sdkInt;}


}
