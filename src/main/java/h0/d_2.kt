@file:JvmName("d_2")

package h0

import android.graphics.Canvas

@JvmField
val a: Canvas = Canvas()

fun a(canvas: app.graphics.Canvas): Canvas {
    // Throws ClassCastException for any other canvas type.
    return (canvas as AndroidCanvas).a
}
