/*
 * Holds one immutable settings snapshot whose public final fields are set once in the constructor.
 * Several fields are copies of a single constructor argument, so within one instance they can
 * never disagree.
 */
package settings;

import java.util.Map;
import java.util.Set;

import photo.analysis.ModelRole;

/**
 * One snapshot of the settings, built by SettingsRepository.buildSettings. Screens and workers
 * read the same value under several names, so each value is kept once per name it is read by.
 */
public final class Config {
    // An API key is stored. Without one no cloud, online or vision call is made.
    public final boolean hasKey;
    /**
     * hasApiKey, cloudEnabled, onlineEnabled and visionEnabled all come from the constructor's
     * hasKey, so a snapshot with a key turns on all three kinds of call together.
     */
    public final boolean hasApiKey;
    public final boolean cloudEnabled;
    public final boolean onlineEnabled;
    public final boolean visionEnabled;
    // The key's last four characters, for display.
    public final String keyHint;
    public final String baseUrl;
    // The model chosen per role; roles without a choice are absent.
    public final Map<ModelRole, String> overrides;
    /**
     * selectedModels and models get the same Map reference as overrides rather than copies, so all
     * three names always read identical contents.
     */
    public final Map<ModelRole, String> selectedModels;
    public final Map<ModelRole, String> models;
    // Location and other metadata are removed from saved copies.
    public final boolean stripMetadata;
    /**
     * Set from stripGps, like stripMetadata.
     */
    public final boolean noMetadata;
    // Ask before an operation is sent to the cloud.
    public final boolean askBeforeCloud;
    // Monthly spending limit; 0 means none.
    public final double budget;
    public final boolean onboardingCompleted;
    // Ids of the hints already shown.
    public final Set<String> hintsShown;
    public final float retouch;

    /**
     * Parameter names differ from the fields: stripGps feeds both metadata flags, askCloud sets
     * askBeforeCloud, limit sets budget, onboardingDone sets onboardingCompleted and hints sets
     * hintsShown. The hints set is stored by reference, just as the map is.
     */
    public Config(boolean hasKey, String keyHint, String baseUrl, Map<ModelRole, String> overrides, boolean stripGps,
            boolean askCloud, double limit, boolean onboardingDone, Set<String> hints, float retouch) {
        this.hasKey = hasKey;
        this.hasApiKey = hasKey;
        this.cloudEnabled = hasKey;
        this.onlineEnabled = hasKey;
        this.visionEnabled = hasKey;
        this.keyHint = keyHint;
        this.baseUrl = baseUrl;
        this.overrides = overrides;
        this.selectedModels = overrides;
        this.models = overrides;
        this.stripMetadata = stripGps;
        this.noMetadata = stripGps;
        this.askBeforeCloud = askCloud;
        this.budget = limit;
        this.onboardingCompleted = onboardingDone;
        this.hintsShown = hints;
        this.retouch = retouch;
    }
}
