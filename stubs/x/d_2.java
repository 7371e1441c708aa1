// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its obfuscated name: the receiver of item content; it has no members here.
package x;

public final class d_2 {
    d_2() {
    }
}
