// Stand-in for the dark-mode detector of SystemBarStyle.Companion.auto: dark when the resources' night mode is on.
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBars {
    public static final Function1<Resources, Boolean> darkModeDetector =
            resources -> (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
