// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the obfuscated name app.session.o0_2 (see fa.o0_2).
package app.session

interface o0_2 : fa.o0_2
