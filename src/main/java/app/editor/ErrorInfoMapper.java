package app.editor;

import android.content.Context;
import android.content.res.Resources;

import ru.callerix.app.R;

import app.speech.RecoveryAction;
import app.speech.UiError;
import photo.analysis.BadResponseException;
import photo.analysis.ChainedException;
import photo.analysis.ImageLoadException;
import photo.analysis.InvalidKeyException;
import photo.analysis.MissingModelException;
import photo.analysis.ModelRole;
import photo.analysis.ModelUnavailableException;
import photo.analysis.NoNetworkException;
import photo.analysis.ProcessingException;
import photo.analysis.RequestTimeoutException;
import photo.analysis.RetryableException;
import photo.analysis.ServerException;
import photo.analysis.SpendLimitException;
import photo.analysis.WrappedErrorException;

import java.util.concurrent.CancellationException;

public abstract class ErrorInfoMapper {
    /**
     * Checks run in order and the first match wins, so where one exception type extends another,
     * the subtype must come first. exc must not be null: a null fails every instanceof test and
     * then reaches getMessage.
     */
    public static final UiError describeError(Exception exc, Context context) {
        checks.NullChecks.requireParameter(context, "context");
        Resources resources = context.getResources();
        boolean noNetwork = exc instanceof NoNetworkException;
        // RETRY is shared by no-network, retryable, timeout, bad-response, server and generic
        // errors.
        RecoveryAction retryAction = RecoveryAction.RETRY;
        if (noNetwork) {
            String string = resources.getString(R.string.error_no_network);
            checks.NullChecks.requireValue(string, "getString(...)");
            return new UiError(string, retryAction);
        }
        if (exc instanceof InvalidKeyException) {
            String string2 = resources.getString(R.string.error_invalid_key);
            checks.NullChecks.requireValue(string2, "getString(...)");
            return new UiError(string2, RecoveryAction.CHECK_KEY);
        }
        if (exc instanceof WrappedErrorException) {
            String string3 = resources.getString(R.string.error_backend_wrapped);
            checks.NullChecks.requireValue(string3, "getString(...)");
            return new UiError(string3, RecoveryAction.CHECK_KEY);
        }
        if (exc instanceof ProcessingException) {
            String string4 = resources.getString(R.string.error_backend_processing);
            checks.NullChecks.requireValue(string4, "getString(...)");
            return new UiError(string4, RecoveryAction.TOP_UP);
        }
        if (exc instanceof RetryableException) {
            String string5 = resources.getString(R.string.error_backend_retryable);
            checks.NullChecks.requireValue(string5, "getString(...)");
            return new UiError(string5, retryAction);
        }
        if (exc instanceof ModelUnavailableException) {
            String string6 = resources.getString(R.string.error_model_unavailable);
            checks.NullChecks.requireValue(string6, "getString(...)");
            return new UiError(string6, RecoveryAction.OPEN_SETTINGS);
        }
        if (exc instanceof RequestTimeoutException) {
            String string7 = resources.getString(R.string.error_timeout);
            checks.NullChecks.requireValue(string7, "getString(...)");
            return new UiError(string7, retryAction);
        }
        if (exc instanceof SpendLimitException) {
            String string8 = resources.getString(R.string.error_spend_limit);
            checks.NullChecks.requireValue(string8, "getString(...)");
            return new UiError(string8, RecoveryAction.OPEN_SETTINGS);
        }
        // Shown the same way as a CancellationException: the cancelled text with no recovery
        // action.
        if (exc instanceof ChainedException) {
            String string9 = resources.getString(R.string.cancelled);
            checks.NullChecks.requireValue(string9, "getString(...)");
            return new UiError(string9, RecoveryAction.NONE);
        }
        if (exc instanceof MissingModelException) {
            // Only ModelRole.IMAGE selects the image-model text. Any other role, including null,
            // selects the highlight-model text.
            String string10 = resources.getString(((MissingModelException) exc).role == ModelRole.IMAGE ? R.string.error_missing_image_model : R.string.error_missing_highlight_model);
            checks.NullChecks.requireValue(string10, "getString(...)");
            return new UiError(string10, RecoveryAction.OPEN_SETTINGS);
        }
        if (exc instanceof BadResponseException) {
            String string11 = resources.getString(R.string.error_bad_response);
            checks.NullChecks.requireValue(string11, "getString(...)");
            return new UiError(string11, retryAction);
        }
        if (exc instanceof ServerException) {
            String message = exc.getMessage();
            // Only the detail that afterSeparator gives for ": " is shown, capped at 120
            // characters. A null message gives an empty detail.
            String string12 = resources.getString(R.string.error_generic, message != null ? strings.StringOps.truncate(120, strings.StringOps.afterSeparator(message, ": ")) : "");
            checks.NullChecks.requireValue(string12, "getString(...)");
            return new UiError(string12, retryAction);
        }
        if (exc instanceof ImageLoadException) {
            String string13 = resources.getString(R.string.error_image_load);
            checks.NullChecks.requireValue(string13, "getString(...)");
            return new UiError(string13, RecoveryAction.NONE);
        }
        // CancellationException is handled last, after every specific type above. Every other
        // exception gets the generic text with RETRY.
        if (!(exc instanceof CancellationException)) {
            String message = exc.getMessage();
            // The detail is never null. The message is capped at 120 characters, or the simple
            // class name is used when there is no message.
            String string14 = resources.getString(R.string.error_generic, message != null ? strings.StringOps.truncate(120, message) : exc.getClass().getSimpleName());
            checks.NullChecks.requireValue(string14, "getString(...)");
            return new UiError(string14, retryAction);
        }
        String string15 = resources.getString(R.string.cancelled);
        checks.NullChecks.requireValue(string15, "getString(...)");
        return new UiError(string15, RecoveryAction.NONE);
    }
}
