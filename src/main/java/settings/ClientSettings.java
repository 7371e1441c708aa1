/*
 * Hands out the API key on request and publishes the current Config snapshot through a StateFlow.
 */
package settings;

import kotlinx.coroutines.flow.StateFlow;

/**
 * What the AI client, workers and screens need from the settings: the API key and the current
 * snapshot. SettingsRepository implements it.
 */
public interface ClientSettings {
    String getApiKey();

    StateFlow<Config> state();
}
