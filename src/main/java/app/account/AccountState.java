/*
 * Immutable one-flag holder: signedIn is set once in the constructor and read directly.
 */
package app.account;

/** The account shown on home: signed in once an API key for the AI service is stored. */
public final class AccountState {
    public final boolean signedIn;

    public AccountState(boolean signedIn) {
        this.signedIn = signedIn;
    }
}
