// Stand-in for the type of E4.i_2.a, an unknown kotlinx.serialization.json internal the app reads and never uses.
package D4;

public final class B_2 {
}
