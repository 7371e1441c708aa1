package app.ai.model

/** The chat types under the names the analyzers use; the classes are in domain. */
typealias ChatMessage = domain.ChatMessage
typealias ChatResult = domain.ChatResult
typealias ImageRef = domain.ImageRef
