// Stand-in for androidx.compose.foundation.layout.Arrangement under its obfuscated name: a is Start (also used as Top).
package w;

public final class m_2 {
    public static final d_2 a = new d_2() {
        @Override
        public String toString() {
            return "Start";
        }
    };
}
