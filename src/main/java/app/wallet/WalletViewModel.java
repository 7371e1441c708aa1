/*
 * Exposes three state flows to home. account follows the stored settings, balance holds 0, and
 * recent holds up to 30 image content URIs. hasMediaPermission and loadRecentPhotos are separate
 * calls, so the caller decides whether to load. The load runs on the IO dispatcher in the
 * view-model scope and replaces recent in one assignment, so readers see either the old list or
 * the full new one.
 */
package app.wallet;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import app.account.AccountState;
import app.camera.CameraState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import settings.ClientSettings;
import settings.Config;

/**
 * Home's view model: the account (signed in while an API key is stored), the balance, and the
 * recent photos of the device, read once the photo permission is granted.
 */
public final class WalletViewModel extends CameraState implements MediaPermissionState {
    private static final int RECENT_LIMIT = 30;

    public final StateFlow<AccountState> account;
    // No client call reads an account balance, so it stays 0 and home hides it.
    public final MutableStateFlow<Double> balance = StateFlowKt.MutableStateFlow(0.0);
    public final MutableStateFlow<List<Uri>> recent = StateFlowKt.MutableStateFlow(Collections.emptyList());

    public WalletViewModel(Application application, ClientSettings settings) {
        super(application);
        // Eagerly starts collecting at once in the view-model scope. The initial value is read
        // synchronously from the current config, so account already holds the right flag before
        // map emits, e.g. signed in right away when a key is stored.
        this.account = FlowKt.stateIn(FlowKt.map(settings.state(), (config, continuation) -> new AccountState(((Config) config).hasKey)),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), new AccountState(settings.state().getValue().hasKey));
    }

    /** Whether the photos may be read: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE before. */
    @Override
    public final Boolean hasMediaPermission() {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(getApplication(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Reads the newest photos of the media store into recent, off the main thread. */
    @Override
    public final void loadRecentPhotos() {
        // The coroutine belongs to the view-model scope, so clearing the view model cancels a load
        // still running. Each call starts its own load, and whichever finishes last sets recent.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            recent.setValue(queryRecent());
            return kotlin.Unit.INSTANCE;
        });
    }

    private List<Uri> queryRecent() {
        List<Uri> uris = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only _ID is projected because each URI is rebuilt from it, and DATE_ADDED descending
        // puts the newest first. try-with-resources closes the cursor even when reading throws.
        try (Cursor cursor = getApplication().getContentResolver().query(collection, new String[]{MediaStore.Images.Media._ID}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // With 45 images the first 30 rows are taken and the other 15 are never added; a null
            // cursor skips the loop and gives an empty list.
            while (cursor != null && cursor.moveToNext() && uris.size() < RECENT_LIMIT) {
                // Column 0 is _ID, the only projected column; appending it to the collection URI
                // gives the content URI of that one image.
                uris.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
            }
        }
        return uris;
    }
}
