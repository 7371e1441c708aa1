// Stand-in for the Runnable that kotlinx.coroutines.android.HandlerContext posts, under its obfuscated name.
package C2;

public interface e_2 extends Runnable {
}
