/*
 * Choices of follow-up action that a UiError carries, including NONE.
 */
package app.speech;

public enum RecoveryAction {

    NONE, RETRY, TOP_UP, CHECK_KEY, OPEN_SETTINGS

}
