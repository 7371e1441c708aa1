// Stand-in for androidx.compose.foundation.layout.RowScope (named family): the receiver of row content; every w.U_2 is one.
package androidx.compose.foundation.layout;

public interface RowScope {
}
