// Stand-in for the ViewModelProvider.Factory that Hilt's createHiltViewModelFactory returns (named family): a real ViewModelProvider.Factory.
package factory;

import androidx.lifecycle.ViewModelProvider;

public interface FactoryProvider extends ViewModelProvider.Factory {
}
