/*
 * Names the five stages an UpdateProgress can carry.
 */
package app.update;

public enum UpdateStage {
    IDLE, CHECKING, DOWNLOADING, READY, FAILED
}
