// Stand-in for Hilt's @HiltViewModelMap.KeySet: the class names of the ViewModels the DI layer makes.
package keys;

import java.util.Set;

public final class ViewModelKeys {
    public final Set<String> names;

    public ViewModelKeys(Set<String> names) {
        this.names = names;
    }
}
