/*
 * Drives CommandParser.parseCommand through runBlocking. One case uses a ModelApi that fails on
 * any call, which proves local rules answer alone. The other uses a live AiServer whose model list
 * is refreshed first, and then checks the offline and keyless fallback.
 */
package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.data.repository.ModelsRepository;
import app.storage.SettingsRepository;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import keystore.AndroidKeyStoreStandIn;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import photo.analysis.ActionType;
import ru.callerix.app.domain.model.EditOperation;
import server.AiServer;
import di.AppComponentImpl;

/** Typed commands: a local rule answers without a request; other words go to the TEXT model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommandParserTest {
    private Context context;
    private SettingsRepository settings;

    @Before
    public void setUp() {
        // Runs before SettingsRepository is built and the key is stored, in every test.
        AndroidKeyStoreStandIn.installIfMissing();
        context = RuntimeEnvironment.getApplication();
        settings = new SettingsRepository(context);
        // A key is present, so neither test starts in the keyless path; the second test clears it
        // later with setApiKey(null).
        settings.setApiKey("sk-local-12345678");
    }

    @Test
    public void knownCommandBecomesItsOperationWithoutRequest() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Every ModelApi method both counts the call and throws, so any request would fail the
        // parse, and the final check that calls is 0 confirms none was attempted.
        ModelApi api = (ModelApi) Proxy.newProxyInstance(ModelApi.class.getClassLoader(), new Class<?>[]{ModelApi.class}, (p, m, a) -> {
            calls.incrementAndGet();
            throw new AssertionError("request " + m.getName());
        });
        CommandParser parser = parser(new ImageChatClient(api, new OkHttpClient(), settings));

        // Russian for "remove the background"; local rules leave prompt null.
        EditOperation removeBackground = parse(parser, "Убери фон", false);
        assertEquals(ActionType.REMOVE_BACKGROUND, removeBackground.type);
        assertNull(removeBackground.prompt);
        assertEquals(ActionType.UPSCALE_4, parse(parser, "upscale 4x please", false).type);
        // "For stories" maps to a 9:16 crop, and "in retro style" below maps to the retro_film
        // style, both as single-entry params.
        assertEquals(new EditOperation(ActionType.CROP, null, Collections.singletonMap("aspect", "9:16")), parse(parser, "под сторис", false));
        assertEquals(new EditOperation(ActionType.STYLE, null, Collections.singletonMap("style", "retro_film")), parse(parser, "в стиле ретро", false));
        assertEquals(0, calls.get());
    }

    @Test
    public void unknownCommandGoesToServerElseTextEdit() throws Exception {
        AiServer server = AiServer.start(0);
        try {
            // Base URL is written straight into prefs, so publishSettings follows before any
            // client reads the settings.
            settings.prefs.edit().putString("base_url", server.baseUrl()).apply();
            settings.publishSettings();
            // The API is given the server address with a trailing slash appended.
            ModelApi api = AppComponentImpl.modelApi(new OkHttpClient(), server.baseUrl() + "/");
            ImageChatClient client = new ImageChatClient(api, new OkHttpClient(), settings);
            ModelsRepository models = new ModelsRepository(context, client, settings);
            // refresh(true) loads the server's model list before the parser is built, so a TEXT
            // model exists to send unknown words to.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> models.refresh(true, c));
            CommandParser parser = new CommandParser(client, new MultiModelExecutor(), models, settings);

            // No local rule knows "теплее"; the server's reading is a warm filter.
            assertEquals(new EditOperation(ActionType.FILTER, null, Collections.singletonMap("filter", "warm")), parse(parser, "сделай теплее", false));

            // With offline true the parser falls back to TEXT_EDIT, carrying the raw command as
            // the prompt and empty params.
            EditOperation offline = parse(parser, "сделай теплее", true);
            assertEquals(new EditOperation(ActionType.TEXT_EDIT, "сделай теплее", Collections.emptyMap()), offline);
            // Clearing the key makes the online parse give the same fallback as the offline one.
            settings.setApiKey(null);
            assertEquals(offline, parse(parser, "сделай теплее", false));
        } finally {
            server.stop();
        }
    }

    /**
     * The ModelsRepository here is never refreshed, which is enough because only local rules are
     * exercised with this parser.
     */
    private CommandParser parser(ImageChatClient client) {
        return new CommandParser(client, new MultiModelExecutor(), new ModelsRepository(context, client, settings), settings);
    }

    /**
     * Bridges the suspend parseCommand into a blocking call on the test thread.
     */
    private static EditOperation parse(CommandParser parser, String command, boolean offline) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> parser.parseCommand(command, null, offline, c));
    }
}
