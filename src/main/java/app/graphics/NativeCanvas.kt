/*
 * Unwraps an app.graphics.Canvas to the android.graphics.Canvas kept in its a field, and offers
 * one shared Canvas built with no bitmap.
 */
@file:JvmName("NativeCanvas")

package app.graphics

import android.graphics.Canvas
import h0.AndroidCanvas

@JvmField
val EmptyCanvas: Canvas = Canvas()

fun nativeCanvas(canvas: app.graphics.Canvas): Canvas {
    // Throws ClassCastException for any other canvas type.
    return (canvas as AndroidCanvas).a
}
