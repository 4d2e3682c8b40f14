/*
 * Base for preference stores that keeps one SharedPreferences file, named after the app's package
 * name, plus a single Editor shared by subclasses. putLong and clear write through that editor and
 * commit synchronously, returning commit's success flag, while getLong reads straight from the
 * preferences.
 */
package com.zenroza.qustodioapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesBase {

		protected SharedPreferences preferences;
		protected SharedPreferences.Editor editor;
		protected String packageName;

		public PreferencesBase(final Context context, final int mode) {
				this.packageName = context.getApplicationContext().getPackageName();
				this.preferences = context.getApplicationContext().getSharedPreferences(packageName, mode);
				// The one editor is reused by every write, so any edits still pending on it are
				// saved together by the next commit.
				this.editor = preferences.edit();
		}

		protected long currentTimeMillis(){
				// Subclasses get timestamps from TrustedTime instead of the device clock.
				return TrustedTime.getTimeMillis();
		}

		protected boolean putLong(final String key, final long value){
				this.editor.putLong(key, value);
				return this.editor.commit();
		}

		public boolean clear(){
				// Removes every key in this preferences file, not only keys written by the
				// subclass.
				this.editor.clear();
				return this.editor.commit();
		}

		protected long getLong(final String key, final long defaultValue){
				return preferences.getLong(key,defaultValue);
		}

}
