package app.analytics;

import java.util.concurrent.TimeUnit;

/** Holds a ten-second interval in milliseconds and a timestamp. */
public final class SessionTimer {
  /**
   * Ten seconds converted once, so timeoutMillis is 10000.
   */
  public final long timeoutMillis = TimeUnit.SECONDS.toMillis(10L);
  public long lastSeen;
}
