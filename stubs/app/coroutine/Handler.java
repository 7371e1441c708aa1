// Stand-in for the image-loading library's request handler whose suspension frames are app.coroutine's
// *Continuation classes. The library is not in the first commit and nothing calls it: a frame that
// re-enters one of these methods completes with the value it was resumed with.
package app.coroutine;

public class Handler {
    public static Object a(Handler owner, Object source, Object input, Object scope, Object state, Object target, Object frame, HandlerContinuation continuation) {
        return continuation.result;
    }

    public static Object b(Handler owner, Object input, Object source, Object key, Object value, ProcessContinuation continuation) {
        return continuation.result;
    }

    public Object c(Object source, Object frame, Object input, Object state, Object scope, EditContinuation continuation) {
        return continuation.result;
    }

    public Object d(Store store, FetchContinuation continuation) {
        return continuation.result;
    }
}
