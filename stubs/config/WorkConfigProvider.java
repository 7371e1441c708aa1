// Stand-in for androidx.work.Configuration.Provider under an invented name: the served interface.
package config;

import androidx.work.Configuration;

public interface WorkConfigProvider extends Configuration.Provider {
}
