// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its obfuscated name: hands on to a real CancellableContinuation.
package q4;

import kotlinx.coroutines.CancellableContinuation;

public final class l_2 {
    public final CancellableContinuation continuation;

    public l_2(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    // resumeWith
    public final void p(Object result) {
        continuation.resumeWith(result);
    }

    // isActive
    public final boolean x() {
        return continuation.isActive();
    }
}
