// Stand-in for androidx.navigation.compose.NavHostKt and NavHostControllerKt (named family, reached from the app's AppNavHost):
// rememberNavController and NavHost, which composes the content of the top back-stack entry and lets system back pop.
package navigation;

import androidx.activity.ComponentActivity;

public final class NavHosts {
    private static final int CONTROLLER_KEY = 1_401;
    private static final int NAV_HOST_KEY = 1_402;

    private NavHosts() {
    }

    public static NavHostController rememberNavController(O.p_2 c) {
        c.Q(CONTROLLER_KEY);
        Object controller = c.G();
        if (controller == O.l_2.a) {
            controller = new NavHostController();
            c.a0(controller);
        }
        c.p(false);
        return (NavHostController) controller;
    }

    // NavHost(navController, startDestination, builder): the graph is built on each pass; the top entry's content runs with
    // (scope, entry, composer, changed) in a group of its own, so its remembered values go when it leaves the stack, and
    // with the entry as its LocalViewModelStoreOwner.
    public static void NavHost(NavHostController controller, String startDestination, Object builder, O.p_2 c, int changed) {
        NavGraphBuilder graph = new NavGraphBuilder();
        ui.Lambdas.call(builder, graph);
        controller.setGraph(graph, startDestination);
        ui.Node n = c.openNode(NAV_HOST_KEY, "NavHost");
        boolean fresh = c.h(controller);
        Object back = c.G();
        if (fresh || back == O.l_2.a) {
            back = new BackRegistration(controller, c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            c.a0(back);
        }
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        if (entry != null) {
            n.value = entry.route;
            // Only the top entry's group is composed, so an entry covered by another loses its
            // remembered values; Compose's NavHost keeps its rememberSaveable state for when it
            // returns.
            c.Q(entry.id);
            entry.owner = viewmodelcompose.ViewModelLocals.current(c);
            c.provide(viewmodelcompose.ViewModelLocals.local.a(entry),
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (inner, innerChanged) -> ui.Lambdas.call(graph.find(entry.route).content, null, entry, c, 0));
            c.p(false);
        }
        c.closeNode();
    }

    // The controller's back callback added to the activity's dispatcher while the NavHost is composed.
    private static final class BackRegistration implements ui.Forgettable {
        private final NavHostController controller;

        BackRegistration(NavHostController controller, Object context) {
            this.controller = controller;
            if (context instanceof ComponentActivity) {
                ((ComponentActivity) context).getOnBackPressedDispatcher().addCallback(controller.getBackCallback());
            }
        }

        @Override
        public void forgotten() {
            controller.getBackCallback().remove();
        }
    }
}
