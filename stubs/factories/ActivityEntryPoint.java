// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint: what the activity component offers to the ViewModel factory.
package factories;

import keys.ViewModelKeys;

public interface ActivityEntryPoint {
    ViewModelKeys viewModelKeys();
}
