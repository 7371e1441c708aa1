// Stand-in for androidx.navigation.NavHostController: a back stack of entries over the graph the
// NavHost sets; l is navigate(route, options, extras), m is popBackStack(). A change of the stack recomposes the host, and
// system back pops while more than one entry is on it. A popped entry's view models are cleared.
package navigation;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavHostController {
    private final List<NavBackStackEntry> backStack = new ArrayList<>();
    // Written after every change so that the composition showing the top entry runs again.
    private final ui.MutableState stackState = new ui.MutableState(0, runtime.Sentinel.NEVER_EQUAL);
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            m();
        }
    };
    private NavGraphBuilder graph;

    // Sets the graph; the start destination is entered when nothing is on the stack yet.
    public void setGraph(NavGraphBuilder graph, String startRoute) {
        this.graph = graph;
        if (backStack.isEmpty()) {
            push(startRoute);
        }
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public OnBackPressedCallback getBackCallback() {
        return backCallback;
    }

    // navigate(route, navOptions, navigatorExtras) with default-mask; options may pop up to a route (inclusive) first.
    public static void l(NavHostController controller, String route, NavOptionsBuilder options, int mask) {
        controller.navigate(route, options);
    }

    public void navigate(String route, NavOptionsBuilder options) {
        if (graph == null) {
            throw new IllegalStateException("navigate(\"" + route + "\") before the graph is set");
        }
        // Only the popUpTo route and inclusive flag are honored; saveState (g), the id in d and
        // launchSingleTop are ignored, unlike NavController.
        if (options != null && options.e != null) {
            for (int i = backStack.size() - 1; i >= 0; i--) {
                if (backStack.get(i).route.equals(options.e)) {
                    int keep = options.f ? i : i + 1;
                    while (backStack.size() > keep) {
                        backStack.remove(backStack.size() - 1).getViewModelStore().clear();
                    }
                    break;
                }
            }
        }
        push(route);
    }

    // popBackStack(): drops the top entry; the last one stays (the activity handles back then).
    public boolean m() {
        // NavController's popBackStack would also pop the start destination, leaving an empty
        // host; this stub keeps it and returns false.
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1).getViewModelStore().clear();
        changed();
        return true;
    }

    private void push(String route) {
        for (NavGraphBuilder.Destination d : graph.destinations) {
            Bundle arguments = match(d.route, route);
            if (arguments != null) {
                backStack.add(new NavBackStackEntry(d.route, arguments));
                changed();
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
    }

    private void changed() {
        backCallback.setEnabled(backStack.size() > 1);
        stackState.setValue(backStack.size());
    }

    // The arguments route gives to pattern: "{name}" path segments and "key={name}" query parameters, decoded; null if it
    // does not match.
    static Bundle match(String pattern, String route) {
        String[] p = pattern.split("\\?", 2);
        String[] r = route.split("\\?", 2);
        String[] pSegments = p[0].split("/");
        String[] rSegments = r[0].split("/");
        if (pSegments.length != rSegments.length || (p.length == 1 && r.length == 2)) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (int i = 0; i < pSegments.length; i++) {
            // Only a whole segment is a placeholder here, so "a{b}" is matched as literal text,
            // unlike NavDeepLink, which finds arguments inside a segment.
            String name = placeholder(pSegments[i]);
            if (name != null) {
                arguments.putString(name, Uri.decode(rSegments[i]));
            } else if (!pSegments[i].equals(rSegments[i])) {
                return null;
            }
        }
        if (p.length == 2) {
            Map<String, String> query = new HashMap<>();
            if (r.length == 2) {
                for (String pair : r[1].split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length == 2 ? Uri.decode(kv[1]) : "");
                }
            }
            for (String pair : p[1].split("&")) {
                String[] kv = pair.split("=", 2);
                String name = kv.length == 2 ? placeholder(kv[1]) : null;
                if (name != null && query.containsKey(kv[0])) {
                    arguments.putString(name, query.get(kv[0]));
                }
            }
        }
        return arguments;
    }

    private static String placeholder(String segment) {
        return segment.length() > 2 && segment.startsWith("{") && segment.endsWith("}") ? segment.substring(1, segment.length() - 1) : null;
    }
}
