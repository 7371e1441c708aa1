package app.ai

/** Progress receivers handed to processCloud where nobody shows the stages. */
object AiFunction {
    @JvmField
    val FACE_VARIANT: (String) -> Unit = {}
}
