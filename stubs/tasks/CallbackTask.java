// Stand-in for Play services' task that delivers a binder result on the client's thread. The sign-in
// client is not rebuilt: the result reaches nobody and nobody is signed in.
package tasks;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object result;

    public CallbackTask(int kind, Object target, Object result, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
