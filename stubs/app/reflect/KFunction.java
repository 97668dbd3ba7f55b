// Stand-in for kotlin.reflect.KFunction under the renamed name app.reflect.KFunction: what a
// function reference is (ScreenContent2 casts its remembered view-model references to it before
// the FunctionN type). It is a Kotlin function (lang.Scope, kotlin.Function).
package app.reflect;

public interface KFunction extends lang.Scope {
}
