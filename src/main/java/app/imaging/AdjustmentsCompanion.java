package app.imaging;

/** Adjustments.Companion; nothing reads members from it. */
public final class AdjustmentsCompanion {
}
