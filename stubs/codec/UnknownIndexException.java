// Stand-in for kotlinx.serialization.UnknownFieldException (final there) under an invented name: a real SerializationException.
package codec;

import kotlinx.serialization.SerializationException;

public final class UnknownIndexException extends SerializationException {
    public UnknownIndexException(String message) {
        super(message);
    }
}
