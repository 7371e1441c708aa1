// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (named family).
package layout;

public interface ArrangementSpec {
}
