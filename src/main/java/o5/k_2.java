package o5;

/**
 * The home view model as the media-permission result sees it: e() tells whether the photos may be
 * read, f() loads the recent ones. WalletViewModel implements it.
 */
public interface k_2 {
    Boolean e();

    void f();
}
