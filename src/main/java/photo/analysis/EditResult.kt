package photo.analysis

import java.io.File

/**
 * The file an edit wrote, what it cost (0 when local or cached) and which model or on-device
 * engine made it. Face variants are edit results too.
 */
data class EditResult(
    val file: File,
    val cost: Double = 0.0,
    val cached: Boolean = false,
    val model: String? = null,
    val engine: String? = null,
)
