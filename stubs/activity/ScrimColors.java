// Stand-in for the default scrims of androidx.activity.EdgeToEdge: the served values.
package activity;

public final class ScrimColors {
    public static final int light = androidx.activity.EdgeToEdge.getDefaultLightScrim();
    public static final int dark = androidx.activity.EdgeToEdge.getDefaultDarkScrim();
}
