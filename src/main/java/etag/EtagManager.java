package etag;

import android.content.Context;
import android.content.SharedPreferences;

public class EtagManager {
  private SharedPreferences prefs;

  public EtagManager(Context context) {
    // Using the application context keeps this object from holding an activity alive.
    prefs = context.getApplicationContext()
        .getSharedPreferences("EtagManager", Context.MODE_PRIVATE);
  }

  public void clear() {
    // apply empties the in-memory values at once and writes to disk in the background.
    prefs.edit().clear().apply();
  }
}
