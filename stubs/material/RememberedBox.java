// Stand-in for androidx.compose.material3.SnackbarHostState (named family): the same class as L.Y2_2.
package material;

public final class RememberedBox extends L.Y2_2 {
}
