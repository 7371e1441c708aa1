// Stand-in for kotlin.ResultKt under an invented name: hands on to the real class.
package core;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    /** createFailure: the real kotlin.Result.Failure box. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
