// Stand-in for androidx.compose.foundation.layout.Arrangement (named family): start is the same object as w.m_2.a.
package layout;

public final class Arrangements {
    public static final ArrangementSpec start = w.m_2.a;
}
