package app.call2;

import android.media.ToneGenerator;

/**
 * A keypad key's click during a call: a short haptic tick, the key's DTMF tone, then the key
 * handed to onKey as a one-character String (the view model's sendDtmf takes Strings).
 */
public final class CharKeyAction implements q9.a_2 {
    /** How long the key's tone plays, in milliseconds. */
    static final int TONE_MILLIS = 120;

    public final q9.l_2 onKey;
    public final char key;
    public final w1.a_2 feedback;
    public final ToneGenerator toneGenerator;

    public CharKeyAction(q9.l_2 onKey, char key, w1.a_2 feedback, ToneGenerator toneGenerator) {
        this.onKey = onKey;
        this.key = key;
        this.feedback = feedback;
        this.toneGenerator = toneGenerator;
    }

    @Override
    public final Object b() {
        // 9 is the same feedback type the other keypad and button clicks use.
        if (this.feedback instanceof w1.c_2) {
            ((w1.c_2) this.feedback).a(9);
        }
        int tone = toneFor(this.key);
        if (this.toneGenerator != null && tone >= 0) {
            this.toneGenerator.startTone(tone, TONE_MILLIS);
        }
        this.onKey.h(String.valueOf(this.key));
        return c9.a0_2.a;
    }

    /** The DTMF tone of a keypad character: 0-9, * and #; -1 for anything else. */
    static int toneFor(char key) {
        if (key >= '0' && key <= '9') {
            return ToneGenerator.TONE_DTMF_0 + (key - '0');
        }
        if (key == '*') {
            return ToneGenerator.TONE_DTMF_S;
        }
        if (key == '#') {
            return ToneGenerator.TONE_DTMF_P;
        }
        return -1;
    }
}
