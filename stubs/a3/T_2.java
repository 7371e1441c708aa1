// Stand-in for the lazy grid's GridItemSpan(maxLineSpan) helper under its obfuscated name: the grid stand-in has no lines, so a span is 1.
package a3;

public final class T_2 {
    private T_2() {
    }

    public static long a(y.v_2 scope) {
        return 1L;
    }
}
