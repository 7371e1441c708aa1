// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal/Vertical under its obfuscated name: also the named layout.ArrangementSpec.
package w;

public interface d_2 extends layout.ArrangementSpec {
}
