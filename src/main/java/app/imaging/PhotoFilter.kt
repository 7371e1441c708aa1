/*
 * Seven presets in a fixed declaration order, each pairing a lowercase key with one five-float
 * Adjustments built once. NONE is all zeros, and BW and SEPIA both put -1 in the third place.
 */
package app.imaging

/** The one-tap colour filters, each a fixed set of adjustments; [key] is the name commands use. */
enum class PhotoFilter(val key: String, val adjustments: Adjustments) {
    NONE("none", Adjustments(0f, 0f, 0f, 0f, 0f)),
    VIVID("vivid", Adjustments(0f, 0.15f, 0.45f, 0f, 0f)),
    WARM("warm", Adjustments(0.02f, 0f, 0.05f, 0.8f, 0f)),
    COOL("cool", Adjustments(0f, 0f, 0f, -0.8f, 0f)),
    BW("bw", Adjustments(0f, 0.1f, -1f, 0f, 0f)),
    // Grey first, then warmth tints it brown.
    SEPIA("sepia", Adjustments(0f, 0f, -1f, 1.2f, 0f)),
    FADE("fade", Adjustments(0.06f, -0.25f, -0.3f, 0f, 0f)),
}
