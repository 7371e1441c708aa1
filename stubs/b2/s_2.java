// Stand-in for a work-runtime internal under its obfuscated name (a suspend function object whose
// state machine re-enters b): only the member its continuation calls.
package b2;

public interface s_2 {
    Object b(Object argument, kotlin.coroutines.Continuation continuation);
}
