package app.settings;

/** The result cache as the overview screen names it; app.cache.DiskImageCache is the class. */
public interface CacheStore {
}
