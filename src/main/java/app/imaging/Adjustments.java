/*
 * Immutable set of five float edit values (brightness, contrast, saturation, warmth, sharpen) with
 * value equality. The mask constructor and copy build new instances where bits 1, 2, 4, 8 and 0x10
 * select those fields in that order. The constructor zeroes the selected fields, while copy keeps
 * the source's value for them. isIdentity returns true only when all five values are zero.
 */
package app.imaging;

public final class Adjustments {
    public static final AdjustmentsCompanion Companion = new AdjustmentsCompanion();
    public final float brightness;
    public final float contrast;
    public final float saturation;
    public final float sharpen;
    public final float warmth;

    /**
     * Parameters run brightness, contrast, saturation, warmth, sharpen. An int literal as the
     * fifth argument binds to the mask overload below rather than to sharpen, since int is the
     * closer match.
     */
    public Adjustments(float brightness, float contrast, float saturation, float warmth, float sharpen) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.warmth = warmth;
        this.sharpen = sharpen;
    }

    // Each set bit of mask replaces the matching argument with 0; sharpen is always 0.
    public Adjustments(float brightness, float contrast, float saturation, float warmth, int mask) {
        // Example: mask 5 (bits 1 and 4) gives brightness 0 and saturation 0, and mask 0 keeps all
        // four arguments.
        this((mask & 1) != 0 ? 0.0f : brightness, (mask & 2) != 0 ? 0.0f : contrast, (mask & 4) != 0 ? 0.0f : saturation, (mask & 8) != 0 ? 0.0f : warmth, 0.0f);
    }

    // Each set bit of mask keeps the matching value of source instead of the argument.
    public static Adjustments copy(Adjustments source, float brightness, float contrast, float saturation, float warmth, float sharpen, int mask) {
        // Example: mask 0x11 keeps the source's brightness and sharpen and takes the other three
        // values from the arguments.
        float newBrightness = (mask & 1) != 0 ? source.brightness : brightness;
        float newContrast = (mask & 2) != 0 ? source.contrast : contrast;
        float newSaturation = (mask & 4) != 0 ? source.saturation : saturation;
        float newWarmth = (mask & 8) != 0 ? source.warmth : warmth;
        float newSharpen = (mask & 0x10) != 0 ? source.sharpen : sharpen;
        return new Adjustments(newBrightness, newContrast, newSaturation, newWarmth, newSharpen);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Adjustments)) {
            return false;
        }
        Adjustments adjustments = (Adjustments) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode in hashCode.
        if (Float.compare(this.brightness, adjustments.brightness) != 0 || Float.compare(this.contrast, adjustments.contrast) != 0 || Float.compare(this.saturation, adjustments.saturation) != 0 || Float.compare(this.warmth, adjustments.warmth) != 0 || Float.compare(this.sharpen, adjustments.sharpen) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.sharpen) + e.d_2.c(this.warmth, e.d_2.c(this.saturation, e.d_2.c(this.contrast, Float.hashCode(this.brightness) * 31, 31), 31), 31);
    }

    public final boolean isIdentity() {
        // This uses ==, so -0.0f counts as zero here even though equals tells it apart from 0.0f,
        // and any NaN makes the result false.
        if (this.brightness == 0.0f && this.contrast == 0.0f && this.saturation == 0.0f && this.warmth == 0.0f && this.sharpen == 0.0f) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "Adjustments(brightness=" + this.brightness + ", contrast=" + this.contrast + ", saturation=" + this.saturation + ", warmth=" + this.warmth + ", sharpen=" + this.sharpen + ")";
    }
}
