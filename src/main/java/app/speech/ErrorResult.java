package app.speech;

import D.UrlBuilder;

/**
 * A recognition failure carrying the code passed to onError, or SpeechRecognizer.ERROR_NO_MATCH
 * when onResults gets no usable text.
 */
public final class ErrorResult extends SpeechResult {
    public final int code;

    public ErrorResult(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        if (code != ((ErrorResult) obj).code) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public String toString() {
        return UrlBuilder.build(new StringBuilder("Error(code="), code, ")");
    }
}
