// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name fa.o0_2
// (j(expect, update) = StateFlowImpl.updateState: with a null expect it sets the value
// unconditionally, else it is compareAndSet; i(value) = value = ...). app.session.StateFlowImpl is
// the object that every MutableStateFlow name of the first commit gets. (Kotlin: Java cannot extend
// SharedFlow.)
package fa

import kotlinx.coroutines.flow.MutableStateFlow

interface o0_2 : MutableStateFlow<Any?> {
    fun j(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        return compareAndSet(expect, update)
    }

    fun i(value: Any?) {
        this.value = value
    }
}
