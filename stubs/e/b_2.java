// Stand-in for androidx.activity.result.ActivityResultCallback under its obfuscated name: a is onActivityResult; the served registry calls the served method, which hands on to a.
package e;

import androidx.activity.result.ActivityResultCallback;

@SuppressWarnings("rawtypes")
public interface b_2 extends ActivityResultCallback {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
