// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its obfuscated name: b is rememberComposableLambda; a fresh wrapper each pass does the same here.
package W;

public final class f_2 {
    public static a_2 b(int key, Object block, O.p_2 composer) {
        return new a_2(key, block, true);
    }
}
