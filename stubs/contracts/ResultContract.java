// Stand-in for the androidx.activity.result.contract.ActivityResultContracts family (named): kind picks the contract (2 = RequestPermission, a Boolean result).
package contracts;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
