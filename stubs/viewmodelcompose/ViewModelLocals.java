// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (named family): the host provides its Activity when that is a ViewModelStoreOwner, else null; a NavHost provides each back-stack entry to its destination.
package viewmodelcompose;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelLocals {
    public static final O.V0 local = new O.V0(null);

    public static ViewModelStoreOwner current(runtime.Composer composer) {
        // There is no fallback to the view tree's owner, unlike LocalViewModelStoreOwner.current.
        return (ViewModelStoreOwner) composer.consume(local);
    }
}
