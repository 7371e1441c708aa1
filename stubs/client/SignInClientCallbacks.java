// Stand-in for Play services' sign-in client callbacks: the binder stub that hands a sign-in result to
// its handler's thread. The sign-in service is not rebuilt.
package client;

import android.os.Handler;

import app.signin.SignInServiceStub;

public class SignInClientCallbacks extends SignInServiceStub {
    public final Handler handler;

    public SignInClientCallbacks(String descriptor, Handler handler) {
        super(descriptor, 1);
        this.handler = handler;
    }
}
