/*
 * Provides four shared instances of one AbstractSerialKindMarker subclass with no fields of their
 * own, told apart by reference.
 */
package app.serialization;

public final class SerialKindMarker extends AbstractSerialKindMarker {
    public static final SerialKindMarker alpha = new SerialKindMarker();
    public static final SerialKindMarker beta = new SerialKindMarker();
    public static final SerialKindMarker gamma = new SerialKindMarker();
    public static final SerialKindMarker delta = new SerialKindMarker();
}
