package androidx.compose.runtime;

/** Stand-in for Compose's MutableIntState under its real name (r0.a1_2 implements it). */
public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
