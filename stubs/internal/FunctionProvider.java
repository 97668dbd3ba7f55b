// Stand-in for kotlin.jvm.internal.FunctionAdapter under the renamed name internal.FunctionProvider.
package internal;

/** A SAM wrapper that can give the Kotlin function it wraps (for equals and hashCode). */
public interface FunctionProvider {
    kotlin.Function<?> getFunction();
}
