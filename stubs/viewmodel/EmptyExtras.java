// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty (named family): hands on to the real one.
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
