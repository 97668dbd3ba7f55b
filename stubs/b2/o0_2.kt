// Stand-in for a suspending one-argument callback (Kotlin's suspend (T) -> R) under the obfuscated name b2.o0_2,
// the type app.core2.IoDispatcher.connectEvents takes its onEvent as (called with a batch's cursor, answers
// whether the batch was taken in).
package b2

interface o0_2 : suspend (Long) -> Any?
