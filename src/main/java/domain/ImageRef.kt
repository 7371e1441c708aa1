package domain

/** One image sent to or returned by the service: its MIME type and its encoded bytes. */
class ImageRef(@JvmField val mimeType: String, @JvmField val bytes: ByteArray) {
    /** A JPEG, as the photos are sent. */
    constructor(bytes: ByteArray) : this("image/jpeg", bytes)
}
