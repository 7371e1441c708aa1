package app.serialization;

import Y2.C_2;

/**
 * The two serial kinds that stand directly under SerialKind, CONTEXTUAL and ENUM. They carry no
 * state and no equality override, so they are told apart by identity.
 */
public final class SerialTypeMarker extends C_2 {
    public static final SerialTypeMarker CONTEXTUAL = new SerialTypeMarker();
    public static final SerialTypeMarker ENUM = new SerialTypeMarker();
}
