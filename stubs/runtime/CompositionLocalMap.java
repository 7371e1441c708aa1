// Stand-in for androidx.compose.runtime.CompositionLocalMap (named family): the type of the provided-locals map; O.m0_2 is the one implementation.
package runtime;

/**
 * Declares no members, whereas Compose's CompositionLocalMap has get for reading a local's value.
 */
public interface CompositionLocalMap {
}
