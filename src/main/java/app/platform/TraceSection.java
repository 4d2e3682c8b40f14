/*
 * Opens a system trace section when constructed and ends it on close, for use in
 * try-with-resources. Both steps happen only when both conditions checked in the constructor are
 * true.
 */
package app.platform;

import android.annotation.TargetApi;
import android.os.Trace;

import java.io.Closeable;

import s2.l_2;

import y2.e_2;
import y2.f_2;

public final class TraceSection implements Closeable {
  private static final f_2<Boolean> tracingEnabled =
      e_2.b().a("nts.enable_tracing", true);
  /**
   * Captured once so that close ends a section exactly when the constructor began one, even if the
   * flag changes later.
   */
  private final boolean enabled;

  @TargetApi(18)
  public TraceSection(String section) {
    enabled =
        l_2.c() && tracingEnabled.get();
    if (enabled) {
      // Trace.beginSection rejects names longer than 127 characters.
      if (section.length() > 127) {
        // Section names are cut to 127 chars.
        section = section.substring(0, 127);
      }
      Trace.beginSection(section);
    }
  }

  @TargetApi(18)
  @Override
  public final void close() {
    if (enabled) {
      Trace.endSection();
    }
  }
}
