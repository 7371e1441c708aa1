package app.serialization;

import Y2.C_2;

/**
 * Two distinct singleton markers. They carry no state and no equality override, so they are told
 * apart by identity.
 */
public final class SerialTypeMarker extends C_2 {
    public static final SerialTypeMarker primary = new SerialTypeMarker();
    public static final SerialTypeMarker secondary = new SerialTypeMarker();
}
