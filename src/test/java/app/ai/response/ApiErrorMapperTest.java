/*
 * Sends one chat completion through ImageChatClient to a live AiServer under three different keys.
 * It checks the exception each reply raises and the UiError that ErrorInfoMapper.describeError
 * builds from it.
 */
package app.ai.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import app.editor.ErrorInfoMapper;
import app.speech.RecoveryAction;
import app.speech.UiError;
import app.storage.SettingsRepository;

import domain.ChatMessage;

import java.util.List;

import keystore.AndroidKeyStoreStandIn;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import photo.analysis.InvalidKeyException;
import photo.analysis.ProcessingException;
import photo.analysis.RetryableException;
import server.AiServer;
import di.AppComponentImpl;

/** The server's 401, 402 and 429 reach the user as the error and recovery action the app defines. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiErrorMapperTest {
    /**
     * JUnit 4 creates a new instance for every test method, so each test gets its own server,
     * which stop shuts down.
     */
    private final AiServer server;

    public ApiErrorMapperTest() throws Exception {
        server = AiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void unauthorisedNoFundsAndRateLimitedMapToTheirActions() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        Context context = RuntimeEnvironment.getApplication();
        SettingsRepository settings = new SettingsRepository(context);
        settings.prefs.edit().putString("base_url", server.baseUrl()).apply();
        // No key is set here, so publishSettings is what carries the new base URL into the
        // published settings.
        settings.publishSettings();
        ModelApi api = AppComponentImpl.modelApi(new OkHttpClient(), server.baseUrl() + "/");
        ImageChatClient client = new ImageChatClient(api, new OkHttpClient(), settings);

        // No key: no Authorization header, 401.
        UiError noKey = failure(client, context, InvalidKeyException.class);
        assertEquals(RecoveryAction.CHECK_KEY, noKey.action);
        // The message is the app's error_invalid_key string resource.
        assertEquals(context.getString(ru.callerix.app.R.string.error_invalid_key), noKey.message);

        // This key gets the 402 reply, which is raised as ProcessingException and offered as a
        // top-up.
        settings.setApiKey("sk-nofunds-12345678");
        assertEquals(RecoveryAction.TOP_UP, failure(client, context, ProcessingException.class).action);

        // 429 is retried (three calls in all, about 3 s of backoff) before it is given up.
        settings.setApiKey("sk-ratelimit-12345678");
        assertEquals(RecoveryAction.RETRY, failure(client, context, RetryableException.class).action);
    }

    private static UiError failure(ImageChatClient client, Context context, Class<?> expected) throws Exception {
        // fail throws AssertionError, which the Exception catch does not take, so a call that
        // succeeds fails the test; the return null after it is never reached.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    client.chatCompletion("stand-in/text-1", List.of(new ChatMessage("сделай ярче", List.of())), true, 200, 0.0, c));
            fail("expected " + expected.getSimpleName());
            return null;
        } catch (Exception e) {
            assertTrue(e.toString(), expected.isInstance(e));
            // The expected exception is turned into the UiError whose action and message the test
            // compares.
            return ErrorInfoMapper.describeError(e, context);
        }
    }
}
