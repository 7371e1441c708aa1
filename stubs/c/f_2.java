// Stand-in for androidx.activity.result.ActivityResultLauncher under its obfuscated name: a is launch. The base launch records the input (the launchers over the activity's result registry then launch through it), and deliver hands a result to the callback.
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
