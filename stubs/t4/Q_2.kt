// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under its obfuscated name: hands on to a real MutableStateFlow. Kotlin, so that it can be generic (Java cannot implement both collect forms).
package t4

import kotlinx.coroutines.flow.MutableStateFlow

class Q_2<T>(value: T) : MutableStateFlow<T> by MutableStateFlow(value) {
    // compareAndSet
    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)

    // setValue
    fun j(value: T) {
        this.value = value
    }

    // updateState: a null expected state sets the value unconditionally.
    fun k(expect: T?, value: T): Boolean {
        if (expect == null) {
            this.value = value
            return true
        }
        return compareAndSet(expect, value)
    }
}
