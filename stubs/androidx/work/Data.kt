// Stand-in for androidx.work's workDataOf (work-runtime-ktx, not served): Data from key/value pairs.
package androidx.work

fun workDataOf(vararg pairs: Pair<String, Any?>): Data =
    Data.Builder().putAll(pairs.toMap()).build()
