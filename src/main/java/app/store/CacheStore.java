package app.store;

/** The result cache as the cost estimator names it; app.cache.DiskImageCache is the class. */
public interface CacheStore {
}
