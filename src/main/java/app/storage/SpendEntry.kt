package app.storage

/** The spend entity under the name the Kotlin code uses. */
typealias SpendEntry = CostEntity
