// Stand-in for the content scalings that app.image's ImageLoadJob compares a host's scaling with.
package app.layout

enum class ScalingPresets { fit, fitInside, crop }
