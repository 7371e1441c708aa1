// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its obfuscated name: hands on to the real object.
package V3;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final EmptyCoroutineContext d = EmptyCoroutineContext.INSTANCE;
}
