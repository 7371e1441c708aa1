package app.analytics;

import android.util.LongSparseArray;

/** Entries keyed by long. */
public final class LongKeyedCache {
  /**
   * LongSparseArray keeps unboxed long keys and is not synchronized, so keep access on one thread.
   */
  public final LongSparseArray entries = new LongSparseArray();
}
