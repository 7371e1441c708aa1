package app.ai.response

import photo.analysis.ApiMode

/** The image client's name for a Request. */
typealias GenerationRequest = Request

/** The mode the request is sent via, under the name the image client reads. */
val Request.mode: ApiMode get() = via
