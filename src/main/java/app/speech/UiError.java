/*
 * Immutable value pairing a user-facing message with the RecoveryAction offered for it. Equality
 * and hash both use the two fields.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class UiError {
    public final String message;
    public final RecoveryAction action;

    public UiError(String message, RecoveryAction action) {
        this.message = message;
        this.action = action;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal;
        if (this != obj) {
            equal = false;
            if (obj instanceof UiError) {
                UiError error = (UiError) obj;
                if (!Intrinsics.areEqual(message, error.message)) {
                    return false;
                }
                // Enum constants are singletons, so == compares actions correctly.
                if (action == error.action) {
                    equal = true;
                }
            }
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // hashCode calls methods on both fields, so it requires message and action to be non-null.
        return (message.hashCode()
                * 31)
                + action.hashCode();
    }

    @Override
    public String toString() {
        return "UiError(message=" + this.message + ", action=" + this.action + ")";
    }
}
