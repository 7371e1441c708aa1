/*
 * Binder endpoint for sign-in callbacks. onTransact decodes each incoming transaction's Parcel
 * arguments with ParcelCodec and the result classes' CREATORs. For transaction 8 it passes the
 * decoded AccountSignInResult to the client's handler. A concrete subclass supplies the descriptor
 * and the int value that go to BinderStub.
 */
package app.signin;

import binder.BinderStub;
import binder.ParcelCodec;

import client.SignInClientCallbacks;

import connection.ConnectionInfo;

import tasks.CallbackTask;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInServiceStub extends BinderStub {
    // Reads the arguments of each known transaction; only code 8 is acted upon.
    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        switch (code) {
            case 3: {
                // Arguments must be read in the order the sender wrote them, so the ConnectionInfo
                // is read before the ActivityResult.
                ConnectionInfo connectionInfo = (ConnectionInfo) ParcelCodec.createParcelable(in, ConnectionInfo.CREATOR);
                ActivityResult activityResult = (ActivityResult) ParcelCodec.createParcelable(in, ActivityResult.CREATOR);
                ParcelCodec.enforceNoDataAvail(in);
                break;
            }
            case 4: {
                Status status = (Status) ParcelCodec.createParcelable(in, Status.CREATOR);
                ParcelCodec.enforceNoDataAvail(in);
                break;
            }
            case 6: {
                Status status = (Status) ParcelCodec.createParcelable(in, Status.CREATOR);
                ParcelCodec.enforceNoDataAvail(in);
                break;
            }
            case 7: {
                Status status = (Status) ParcelCodec.createParcelable(in, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelCodec.createParcelable(in, GoogleSignInAccount.CREATOR);
                ParcelCodec.enforceNoDataAvail(in);
                break;
            }
            case 8: {
                AccountSignInResult accountSignInResult = (AccountSignInResult) ParcelCodec.createParcelable(in, AccountSignInResult.CREATOR);
                ParcelCodec.enforceNoDataAvail(in);
                // The cast only succeeds when the running object is a SignInClientCallbacks; any
                // other subclass would throw ClassCastException on code 8.
                SignInClientCallbacks callbacks = (SignInClientCallbacks) this;
                // Posting runs the callback on the handler's thread rather than the binder thread,
                // so onTransact returns without waiting for it.
                callbacks.handler.post(new CallbackTask(4, callbacks, accountSignInResult, false));
                break;
            }
            case 9: {
                StringListResult stringListResult = (StringListResult) ParcelCodec.createParcelable(in, StringListResult.CREATOR);
                ParcelCodec.enforceNoDataAvail(in);
                break;
            }
            // Unknown codes return false and write nothing to out.
            default:
                return false;
        }
        // Every handled code, including those that only read their arguments, replies with no
        // exception and returns true.
        out.writeNoException();
        return true;
    }

    public SignInServiceStub(String descriptor, int magic) {
        super(descriptor, magic);
    }
}
