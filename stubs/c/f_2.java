// Stand-in for androidx.activity.result.ActivityResultLauncher under its obfuscated name: a is launch. No system UI answers here; launch records the input, and deliver hands a result to the callback.
package c;

import java.util.ArrayList;
import java.util.List;

public abstract class f_2 {
    public final List<Object> launched = new ArrayList<>();

    // launch(input)
    public void a(Object input) {
        launched.add(input);
    }

    // What the system would answer: hands the result to the registered callback.
    public abstract void deliver(Object result);
}
