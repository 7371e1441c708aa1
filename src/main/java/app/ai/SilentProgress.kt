/*
 * A shared no-op progress callback that ignores every stage string.
 */
package app.ai

/** Progress receivers handed to processCloud where nobody shows the stages. */
object SilentProgress {
    @JvmField
    val FACE_VARIANT: (String) -> Unit = {}
}
