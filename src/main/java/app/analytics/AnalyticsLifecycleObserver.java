/*
 * Forwards the lifecycle changes of each owner it observes to Analytics.a. ON_STOP passes true and
 * ON_START passes false.
 */
package app.analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.libraries.intelligence.acceleration.Analytics;

/** Tells Analytics when the app moves to the foreground or the background. */
public final class AnalyticsLifecycleObserver implements LifecycleObserver {
  /**
   * Holds no state, so this one shared instance serves every registration.
   */
  public static final AnalyticsLifecycleObserver INSTANCE = new AnalyticsLifecycleObserver();

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop(LifecycleOwner owner) {
    Analytics.a(true);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart(LifecycleOwner owner) {
    Analytics.a(false);
  }
}
