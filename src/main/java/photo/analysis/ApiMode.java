/*
 * Holds no data; only which constant is passed selects the call path.
 */
package photo.analysis;

/**
 * How an image model is called: through chat/completions (CHAT) or through images (IMAGES).
 */
public enum ApiMode {
    CHAT,
    IMAGES
}
