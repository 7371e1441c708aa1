// Stand-in for androidx.compose.ui.unit.Density (named family): only the type is used.
package platform;

public interface Density {
}
