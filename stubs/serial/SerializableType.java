// Stand-in for the @kotlinx.serialization.Serializable class annotation under an invented name: a marker only.
package serial;

public @interface SerializableType {
}
