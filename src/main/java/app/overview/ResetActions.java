/*
 * Each invoke performs one reset chosen by kind, synchronously on the calling thread, and then
 * returns Unit. kind 0 is a single call on spend. kind 1 deletes the cache directory's top-level
 * entries and then measures what is left. Every other kind removes one preference key and then
 * publishes the settings.
 */
package app.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import java.io.File;

import app.cache.DiskImageCache;
import app.storage.SettingsRepository;

/**
 * kind 0 resets the spent total to 0.0, 1 empties the cache directory, and any other value clears
 * the hints_shown flag.
 */
public final class ResetActions implements Function0 {
    public final int kind;
    public final OverviewViewModel viewModel;

    public ResetActions(OverviewViewModel overviewViewModel, int kind) {
        this.kind = kind;
        this.viewModel = overviewViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.spend.resetTotal();
                return Unit.INSTANCE;
            case 1:
                OverviewViewModel overviewViewModel = this.viewModel;
                DiskImageCache diskCache = overviewViewModel.cache;
                // File.listFiles returns null when dir is not a readable directory. In that case
                // the loop is skipped.
                File[] files = diskCache.dir.listFiles();
                if (files != null) {
                    // Only entries directly inside dir are visited, and nothing recurses into
                    // subdirectories.
                    for (File file : files) {
                        // Delete results are ignored. A file or non-empty directory that cannot be
                        // removed stays and is counted below.
                        file.delete();
                    }
                }
                // Recompute the remaining size after deletion
                long totalSize = 0;
                // For example, if one 1024-byte file could not be deleted, this second listing
                // finds it and 1024 is published.
                File[] remainingFiles = diskCache.dir.listFiles();
                if (remainingFiles != null) {
                    for (File file2 : remainingFiles) {
                        // Only top-level lengths are summed, so the contents of subdirectories are
                        // not added.
                        totalSize += file2.length();
                    }
                }
                // This publishes the size actually left on disk, not an assumed zero.
                overviewViewModel.cacheSizeState.setValue(Long.valueOf(totalSize));
                return Unit.INSTANCE;
            default:
                SettingsRepository settingsRepository = (SettingsRepository) this.viewModel.settingsRepo;
                SharedPreferences.Editor editor = settingsRepository.prefs.edit();
                // apply changes the in-memory preferences at once and writes them to disk later.
                // So anything publishSettings reads from prefs, after this call, already lacks
                // hints_shown.
                editor.remove("hints_shown");
                editor.apply();
                settingsRepository.publishSettings();
                return Unit.INSTANCE;
        }
    }
}
