/*
 * Gathers the flows a settings screen observes: settings and the model catalog from the
 * repositories, total and monthly spending from spend, a status value and a cache size. The
 * constructor does all the wiring; status starts at null, and the cache size is computed once from
 * a listing of the cache directory, with the writable state kept in statusState and cacheSizeState
 * and exposed read-only through status and cacheSize.
 */
package app.overview;

import androidx.lifecycle.ViewModel;

import java.io.File;

import app.cache.DiskImageCache;
import app.storage.SettingsRepository;

import app.data.repository.ModelsRepository;
import app.data.repository.SpendTracker;

import settings.ClientSettings;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import coroutines.ReadonlyStateFlow;

public final class OverviewViewModel extends ViewModel {
    public final ClientSettings settingsRepo;
    public final ModelsRepository models;
    public final SpendTracker spend;
    public final DiskImageCache cache;
    public final ReadonlyStateFlow settings;
    public final ReadonlyStateFlow catalog;
    public final ReadonlyStateFlow totalSpent;
    public final kotlinx.coroutines.flow.Flow monthSpent;
    public final MutableStateFlow statusState;
    public final ReadonlyStateFlow status;
    public final MutableStateFlow cacheSizeState;
    public final ReadonlyStateFlow cacheSize;

    public OverviewViewModel(ClientSettings settingsRepo, ModelsRepository models, SpendTracker spend, DiskImageCache cache) {
        this.settingsRepo = settingsRepo;
        this.models = models;
        this.spend = spend;
        this.cache = cache;
        // Requires settingsRepo to be a SettingsRepository. Any other implementation throws
        // ClassCastException here.
        this.settings = ((SettingsRepository) settingsRepo).settingsState;
        this.catalog = models.catalog;
        // totalSpent wraps spend.getTotalSpend() in ReadonlyStateFlow, while monthSpent keeps the
        // plain Flow from getMonthSpend().
        this.totalSpent = new ReadonlyStateFlow(spend.getTotalSpend());
        this.monthSpent = spend.getMonthSpend();
        this.statusState = StateFlowKt.MutableStateFlow(null);
        this.status = new ReadonlyStateFlow(statusState);
        // Initial cache size: sum of the files in the cache directory
        File[] files = cache.dir.listFiles();
        long totalBytes = 0L;
        // When listFiles returns null the total stays 0; only direct entries are summed, with no
        // recursion into subdirectories. Example: files of 100 and 250 bytes give 350.
        if (files != null) {
            for (File file : files) {
                totalBytes += file.length();
            }
        }
        this.cacheSizeState = StateFlowKt.MutableStateFlow(Long.valueOf(totalBytes));
        this.cacheSize = new ReadonlyStateFlow(cacheSizeState);
    }
}
