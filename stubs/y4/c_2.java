// Stand-in for a kotlinx.coroutines internal (e(owner), e.g. a mutex unlock) under an obfuscated name; only the member the code calls.
package y4;

public interface c_2 {
    void e(Object owner);
}
