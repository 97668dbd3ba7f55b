// Stand-in for Compose's MonotonicFrameClock under the renamed name h2.FrameClock.
package h2;

public interface FrameClock {
}
