// Stand-in for androidx.navigation.NavGraphBuilder: collects the destinations NavGraphBuilderKt.a registers.
package navigation;

import java.util.ArrayList;
import java.util.List;

public class NavGraphBuilder {
    // A destination: its route pattern ("editor?uri={uri}"), its arguments and its content (scope, entry, composer, changed).
    public static final class Destination {
        public final String route;
        public final List<?> arguments;
        public final Object content;

        Destination(String route, List<?> arguments, Object content) {
            this.route = route;
            this.arguments = arguments;
            this.content = content;
        }
    }

    public final List<Destination> destinations = new ArrayList<>();

    public void add(String route, List<?> arguments, Object content) {
        destinations.add(new Destination(route, arguments, content));
    }

    public Destination find(String route) {
        for (Destination d : destinations) {
            if (d.route.equals(route)) {
                return d;
            }
        }
        return null;
    }
}
