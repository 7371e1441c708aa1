// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get under an invented name: hands on to the served class.
package helpers;

import android.view.View;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class SavedStateOwnerLookup {
    private SavedStateOwnerLookup() {
    }

    public static Object get(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
