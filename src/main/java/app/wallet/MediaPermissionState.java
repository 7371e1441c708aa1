/*
 * Narrows WalletViewModel to the two calls a permission result makes; there loadRecentPhotos
 * returns at once and fills recent later.
 */
package app.wallet;

/**
 * The home view model as the media-permission result sees it: hasMediaPermission() tells whether
 * the photos may be read, loadRecentPhotos() loads the recent ones. WalletViewModel implements it.
 */
public interface MediaPermissionState {
    Boolean hasMediaPermission();

    void loadRecentPhotos();
}
