// Stand-in for okhttp3.Response as the never-constructed CancelOnFailure names it: type only.
package H4;

public final class B_2 {
}
