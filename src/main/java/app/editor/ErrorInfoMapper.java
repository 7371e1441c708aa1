/*
 * Turns an exception into a UiError that pairs a localized message with a RecoveryAction. Checks
 * run as a fixed chain of instanceof tests and the first match wins, so if one of these types
 * extends another, the earlier check decides. ServerException messages and unknown exceptions are
 * folded into the generic text, trimmed to 120 characters. A CancellationException, like a
 * ChainedException, yields the cancelled text with no recovery action.
 */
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ErrorInfoMapper {
    /**
     * exc must be non-null: a null exc fails every instanceof test and reaches exc.getMessage() in
     * the generic branch.
     */
    public static final UiError describeError(Exception exc, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        boolean noNetwork = exc instanceof NoNetworkException;
        // Shared by the no-network, retryable, timeout, bad-response, server and generic branches.
        RecoveryAction retryAction = RecoveryAction.RETRY;
        if (noNetwork) {
            String text = resources.getString(R.string.error_no_network);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, retryAction);
        }
        if (exc instanceof InvalidKeyException) {
            String text = resources.getString(R.string.error_invalid_key);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, RecoveryAction.CHECK_KEY);
        }
        // A WrappedErrorException gets its own text but the same CHECK_KEY action as an invalid
        // key.
        if (exc instanceof WrappedErrorException) {
            String text = resources.getString(R.string.error_backend_wrapped);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, RecoveryAction.CHECK_KEY);
        }
        if (exc instanceof ProcessingException) {
            String text = resources.getString(R.string.error_backend_processing);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, RecoveryAction.TOP_UP);
        }
        if (exc instanceof RetryableException) {
            String text = resources.getString(R.string.error_backend_retryable);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, retryAction);
        }
        if (exc instanceof ModelUnavailableException) {
            String text = resources.getString(R.string.error_model_unavailable);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, RecoveryAction.OPEN_SETTINGS);
        }
        if (exc instanceof RequestTimeoutException) {
            String text = resources.getString(R.string.error_timeout);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, retryAction);
        }
        if (exc instanceof SpendLimitException) {
            String text = resources.getString(R.string.error_spend_limit);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, RecoveryAction.OPEN_SETTINGS);
        }
        // Shows the same cancelled text and NONE action as the CancellationException case at the
        // end.
        if (exc instanceof ChainedException) {
            String text = resources.getString(R.string.cancelled);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, RecoveryAction.NONE);
        }
        if (exc instanceof MissingModelException) {
            // Only ModelRole.IMAGE selects the image-model text; any other role, including null,
            // selects the highlight-model text.
            String text = resources.getString(((MissingModelException) exc).role == ModelRole.IMAGE ? R.string.error_missing_image_model : R.string.error_missing_highlight_model);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, RecoveryAction.OPEN_SETTINGS);
        }
        if (exc instanceof BadResponseException) {
            String text = resources.getString(R.string.error_bad_response);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, retryAction);
        }
        if (exc instanceof ServerException) {
            String message = exc.getMessage();
            // Keeps the part after the first ": ", or the whole message if there is none, then its
            // first 120 characters. For example, "HTTP 500: Internal error" becomes "Internal
            // error". A null message fills the placeholder with an empty string.
            String text = resources.getString(R.string.error_generic, message != null ? StringsKt.take(StringsKt.substringAfter(message, ": ", message), 120) : "");
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, retryAction);
        }
        if (exc instanceof ImageLoadException) {
            String text = resources.getString(R.string.error_image_load);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, RecoveryAction.NONE);
        }
        // Reached by any exception none of the checks above matched. The placeholder gets the
        // message cut to 120 characters, or the class simple name when the message is null, so an
        // IllegalStateException without a message shows "IllegalStateException".
        if (!(exc instanceof CancellationException)) {
            String message = exc.getMessage();
            String text = resources.getString(R.string.error_generic, message != null ? StringsKt.take(message, 120) : exc.getClass().getSimpleName());
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return new UiError(text, retryAction);
        }
        // Only a CancellationException reaches this point.
        String text = resources.getString(R.string.cancelled);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return new UiError(text, RecoveryAction.NONE);
    }
}
