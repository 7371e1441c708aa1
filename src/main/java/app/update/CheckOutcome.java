package app.update;

/** Итог проверки обновления. */
public enum CheckOutcome {
    /**
     * UpdateCheck compares these by identity, so each constant is a distinct outcome.
     */
    UP_TO_DATE, UPDATE_FOUND, FAILED
}
