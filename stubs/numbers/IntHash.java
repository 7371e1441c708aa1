// Stand-in for an R8 outline helper (one hashCode step of a data class) under an invented name.
package numbers;

public final class IntHash {
    public static int add(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
