@file:JvmName("d_2")

package h0

import android.graphics.Canvas
import app.graphics.q_2

@JvmField
val a: Canvas = Canvas()

fun a(canvas: q_2): Canvas {
    // Throws ClassCastException for any other canvas type.
    return (canvas as AndroidCanvas).a
}
