package app.ai.client

/** The chat types under the names the command parser uses; the classes are in domain. */
typealias ChatMessage = domain.ChatMessage
typealias ChatResult = domain.ChatResult
