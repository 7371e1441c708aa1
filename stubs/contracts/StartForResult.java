// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (named): the served contract, answering with the obfuscated ActivityResult e.a_2.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class StartForResult extends ActivityResultContract<Intent, e.a_2> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public e.a_2 parseResult(int resultCode, Intent intent) {
        return new e.a_2(resultCode, intent);
    }
}
