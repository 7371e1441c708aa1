package app.config

/** The image type under the name the editor uses; the class is in domain. */
typealias ImageRef = domain.ImageRef
