// Stand-in for okhttp3.internal.cache.DiskLruCache as the never-run DispatchFunction kind 9 writes it: n is hasJournalErrors.
package i2;

public class f_2 {
    public boolean n;
}
