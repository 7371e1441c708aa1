// Stand-in for the image-loading library's size options that app.image's ImageLoadJob names.
package app.size

enum class ScaleMode { FIT, FILL }

enum class SizePrecision { EXACT, INEXACT }
