// Stand-in for R8 outline helpers (hashCode steps of a data class) under an invented name.
package hashing;

public final class HashSteps {
    public static int addBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int addFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
