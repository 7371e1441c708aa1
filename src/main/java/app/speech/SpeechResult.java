package app.speech;

/** What one listening session ends with: the recognized text (TextResult) or a failure code (ErrorResult). */
public abstract class SpeechResult {
}
