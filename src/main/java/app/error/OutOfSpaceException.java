package app.error;

import java.io.File;
import java.io.IOException;

/**
 * An {@link IOException} raised when a write to a flat byte array runs out of space, or when a
 * problem with a file path is reported.
 */
public class OutOfSpaceException extends IOException {
  private static final String MESSAGE =
      "CodedOutputStream was writing to a flat byte array and ran out of space.";

  public OutOfSpaceException(final IndexOutOfBoundsException e) {
    super(MESSAGE, e);
  }

  // The kind argument does not change the message.
  public OutOfSpaceException(final String message, final IndexOutOfBoundsException e, final int kind) {
    // The caller's text follows the fixed message after ": ", so "x" yields "...ran out of space.:
    // x".
    super((MESSAGE + ": ").concat(message), e);
  }

  public OutOfSpaceException(final File file, final File newFile, final String message) {
    super(buildMessage(file, newFile, message));
  }

  /**
   * Builds a human-readable summary of the problematic path or paths.
   */
  private static String buildMessage(
      final File file, final File other, final String message) {
    // file must be non-null. For example, file a, other b and message "busy" give "a -> b: busy";
    // a null other or message drops its part.
    final StringBuilder str = new StringBuilder(file.toString());
    if (other != null) {
      str.append(" -> ").append(other);
    }
    if (message != null) {
      str.append(": ").append(message);
    }
    return str.toString();
  }
}
