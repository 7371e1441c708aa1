package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.cache.DiskImageCache;
import app.data.repository.ModelsRepository;
import app.data.repository.SpendTracker;
import app.editor.PickerScreenKt;
import app.overview.OverviewViewModel;
import app.storage.SettingsRepository;
import app.wallet.WalletViewModel;

import java.io.File;

import keystore.AndroidKeyStoreStandIn;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import ru.callerix.app.data.local.AppDatabase;
import ui.ComposeHostView;

/** First start: onboarding, its button stores onboarding_done and goes home; settings opens and back returns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationTest {
    /** The activity's view models made from the app's own classes, as the DI layer makes them. */
    public static class HostActivity extends ComponentActivity {
        final SettingsRepository settings = new SettingsRepository(org.robolectric.RuntimeEnvironment.getApplication());

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> type) {
                    if (type == WalletViewModel.class) {
                        return (T) new WalletViewModel(getApplication(), settings);
                    }
                    ModelApi api = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ModelApi.class);
                    ImageChatClient client = new ImageChatClient(api, new OkHttpClient(), settings);
                    AppDatabase db = Room.inMemoryDatabaseBuilder(getApplication(), AppDatabase.class).build();
                    return (T) new OverviewViewModel(settings, new ModelsRepository(getApplication(), client, settings), new SpendTracker(db.getSpendDao()),
                            new DiskImageCache(new File(getCacheDir(), "images"), 1 << 20));
                }
            };
        }
    }

    @Test
    public void onboardingLeadsHomeAndSettingsBackReturns() {
        AndroidKeyStoreStandIn.installIfMissing();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            PickerScreenKt.PickerScreen(true, null, () -> kotlin.Unit.INSTANCE, (O.p_2) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(host.dump(), host.find("Добро пожаловать"));

        host.click("Начать");
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.settings.prefs.getBoolean("onboarding_done", false));
        assertNull(host.dump(), host.find("Добро пожаловать"));
        assertNotNull(host.dump(), host.find("AI Photo Editor"));

        host.click("Настройки");
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.dump(), host.find("AI Photo Editor"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(host.dump(), host.find("AI Photo Editor"));
        // Home is the only entry left after onboarding was popped, so back is the activity's again.
        assertEquals(false, activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        System.out.println(host.dump());
    }
}
