/*
 * Abstract AndroidViewModel base that creates one FileUriProvider from the Application when
 * constructed and exposes it to subclasses and callers as the final field uriProvider.
 */
package app.camera;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.imaging.FileUriProvider;

/**
 * The home view model as the camera-permission result sees it: the provider that turns the shot's
 * file in the cache into a content Uri for TakePicture. WalletViewModel is the one subclass.
 */
public abstract class CameraState extends AndroidViewModel {
    public final FileUriProvider uriProvider;

    protected CameraState(Application application) {
        super(application);
        this.uriProvider = new FileUriProvider(application);
    }
}
