/*
 * Holds one payload and, by kind, either emits a piece of UI through the composer passed to f or
 * searches text. Kinds 0 to 3 cast object to r0.e0_2 and object2 to a changed int, test composer.S
 * with its low bits, and call composer.V when that test fails. Kind 4 finds the earliest of
 * several strings from a start index, and any other kind finds the earliest of a set of chars.
 * Both search branches return a c9.k_2 of position and length, or null when nothing matches.
 */
package app.call2;

import app.account.ConnectionInfo;
import app.calling.ComposeUtils;
import app.calling.MmsPart;
import app.util.ComposeTextHelper;
import java.util.Iterator;
import java.util.List;

public final class ContentLambda2 implements q9.p_2 {
    /**
     * The expected type of data follows from kind: MmsPart for 0, ConnectionInfo for 1, r0.a1_2
     * for 2, CallPermissionPrompt for 3, a List of String for 4, and char[] for anything else. A
     * mismatch throws ClassCastException in f.
     */
    public final int kind;
    public final Object data;

    public ContentLambda2(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object f(Object object, Object object2) {
        switch (kind) {
            case 0: {
                MmsPart mmsPart = (MmsPart) data;
                r0.e0_2 composer = (r0.e0_2) object;
                int changed = (Integer) object2;
                // The second argument is false only when the two low bits of changed equal 2. For
                // example, changed 6 (binary 110) gives false, while 5 or 7 give true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String partKind = mmsPart.kind;
                    String label;
                    // Dispatch goes by hashCode and is then confirmed with equals. A kind whose
                    // hash collides with one of the three values but differs in text gets the same
                    // fallback label as an unknown kind.
                    switch (partKind.hashCode()) {
                        case 112202875: {
                            label = partKind.equals("video") ? "影" : "件";
                            break;
                        }
                        case 100313435: {
                            label = partKind.equals("image") ? "图" : "件";
                            break;
                        }
                        case 93166550: {
                            label = partKind.equals("audio") ? "音" : "件";
                            break;
                        }
                        default: {
                            label = "件";
                            break;
                        }
                    }
                    float paddingX = 9;
                    float paddingY = 6;
                    // The text color is field i of the value read through o0.a0_2.a, and the style
                    // is field n of the value read through o0.h4_2.a.
                    o0.t3_2.b(label, u.b_2.q(h1.m_2.a, paddingX, paddingY), ((o0.y_2) composer.j(o0.a0_2.a)).i, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(o0.h4_2.a)).n, composer, 48, 0, 131064);
                }
                else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            case 1: {
                ConnectionInfo connectionInfo = (ConnectionInfo) data;
                r0.e0_2 composer = (r0.e0_2) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.m_2 modifierCompanion = h1.m_2.a;
                    // Builds a row padded by 20 that holds an avatar, followed by a column with
                    // the display name and the @username.
                    h1.p_2 rowModifier = u.b_2.p(modifierCompanion, 20);
                    h1.f_2 alignment = h1.b_2.n;
                    u.c1_2 rowMeasurePolicy = u.b1_2.a(u.h_2.a, alignment, composer, 48);
                    // The key hash is taken from composer.T before d0 runs, so it is captured
                    // ahead of the node being created or reused.
                    int keyHash = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.p_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 nodeFactory = g2.f_2.b;
                    // After d0, k(nodeFactory) runs when composer.S is true and m0 runs otherwise.
                    // The four setters then store the measure policy, the local map, the key hash
                    // and the modifier, in that order. The nested column repeats this sequence,
                    // reusing the setters fetched here.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.m0();
                    }
                    g2.e_2 setMeasurePolicy = g2.f_2.e;
                    r0.p_2.z(rowMeasurePolicy, setMeasurePolicy, composer);
                    g2.e_2 setLocalMap = g2.f_2.d;
                    r0.p_2.z(localMap, setLocalMap, composer);
                    Integer keyHashValue = keyHash;
                    g2.e_2 setKeyHash = g2.f_2.f;
                    r0.p_2.z(keyHashValue, setKeyHash, composer);
                    g2.d_2 applyKeyHash = g2.f_2.g;
                    r0.p_2.v(composer, applyKeyHash);
                    g2.e_2 setModifier = g2.f_2.c;
                    r0.p_2.z(rowMaterialized, setModifier, composer);
                    String displayName = connectionInfo.displayName;
                    // An empty displayName is replaced by a fixed one-character placeholder, so
                    // the avatar always gets text. The name line below still shows the raw
                    // displayName, even when it is empty.
                    ProductComponents.InitialAvatar(displayName.length() == 0 ? "你" : displayName, u.f1_2.i(modifierCompanion, 58),
                            false, composer, 48, 4);
                    h1.p_2 paddedModifier = u.b_2.t(modifierCompanion, 16, 0.0F, 0.0F, 0.0F, 14);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    h1.p_2 columnModifier = paddedModifier.d(new u.q0_2(1.0F, true));
                    u.u_2 columnMeasurePolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    b1.m_2 columnLocalMap = composer.l();
                    h1.p_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.m0();
                    }
                    r0.p_2.z(columnMeasurePolicy, setMeasurePolicy, composer);
                    r0.p_2.z(columnLocalMap, setLocalMap, composer);
                    // ComposeUtils.applyKeyHash takes the place of the two separate key-hash steps
                    // used for the row, receiving the composer twice.
                    ComposeUtils.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    r0.p_2.z(columnMaterialized, setModifier, composer);
                    String nameText = connectionInfo.displayName;
                    r0.h2_2 typographyLocal = o0.h4_2.a;
                    o0.t3_2.b(nameText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((o0.g4_2) composer.j(typographyLocal)).g, composer, 0, 0, 131070);
                    // A piece sized 3 through u.f1_2.e is placed between the name and the username
                    // lines.
                    u.b_2.d(u.f1_2.e(modifierCompanion, 3), composer);
                    // The username gets an @ prefix, e.g. abc becomes @abc. It is colored with
                    // field s of the o0.a0_2.a value and styled with field k, while the name above
                    // uses style g.
                    o0.t3_2.b("@".concat(connectionInfo.username), null, ((o0.y_2) composer.j(o0.a0_2.a)).s, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(typographyLocal)).k, composer, 0, 0, 131066);
                    // There are two p(true) calls, one for each d0 above: first closing the
                    // column, then the row.
                    composer.p(true);
                    composer.p(true);
                }
                else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            case 2: {
                r0.a1_2 selectedIndex = (r0.a1_2) data;
                r0.e0_2 composer = (r0.e0_2) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    int index = selectedIndex.g();
                    // A new IndexCallback is built and stored with j0 only when f reports a change
                    // for selectedIndex or P returns the r0.j_2.a marker. Otherwise the object
                    // returned by P is passed to BottomNavBar as is.
                    boolean stateChanged = composer.f(selectedIndex);
                    Object callback = composer.P();
                    if (stateChanged || callback == r0.j_2.a) {
                        callback = new IndexCallback(selectedIndex, 0);
                        composer.j0(callback);
                    }
                    CallScreenKt.BottomNavBar(index, (q9.l_2) callback, composer, 0);
                }
                else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            case 3: {
                CallPermissionPrompt prompt = (CallPermissionPrompt) data;
                r0.e0_2 composer = (r0.e0_2) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Ordinals map to icons: 0 to Mic, 1 to Volume and 2 to Contacts. Any other
                    // ordinal calls failUnsupported and returns null instead of c9.a0_2.a.
                    int ordinal = prompt.type.ordinal();
                    NavIcon icon;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ComposeTextHelper.failUnsupported();
                                return null;
                            }
                            icon = NavIcon.Contacts;
                        }
                        else {
                            icon = NavIcon.Volume;
                        }
                    }
                    else {
                        icon = NavIcon.Mic;
                    }
                    // The icon is drawn with size 24 and color field a of the o0.a0_2.a value.
                    ProductComponents.StatusLabel(icon, null, u.f1_2.i(h1.m_2.a, 24), ((o0.y_2) composer.j(o0.a0_2.a)).a, composer, 432);
                }
                else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            case 4: {
                // Finds the first of the strings occurring at or after the start index: (index, length)
                List strings = (List) data;
                CharSequence text = (CharSequence) object;
                int startIndex = (Integer) object2;
                // A null text throws NullPointerException before any search starts.
                text.getClass();
                int size = strings.size();
                c9.k_2 result = null;
                c9.k_2 match;
                search: {
                    // With exactly one string, the search goes straight to z9.i_2.B0 from
                    // startIndex, and a hit yields the found index paired with that string.
                    if (size == 1) {
                        String single = (String) d9.m_2.y0(strings);
                        int index = z9.i_2.B0(text, single, startIndex, false, 4);
                        if (index >= 0) {
                            Integer position = index;
                            match = new c9.k_2(position, single);
                        }
                        else {
                            match = null;
                        }
                    }
                    else {
                        // A negative start is clamped to 0, e.g. -3 becomes 0. The w9.f_2 built
                        // from the start, text.length() and 1 supplies last (e) and step (f) for
                        // the scan.
                        w9.d_2 range = new w9.f_2(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
                        // When the text is a String, each candidate is tested with
                        // String.regionMatches. Other CharSequences are tested with z9.i_2.I0
                        // using the same offsets and false.
                        boolean isString = text instanceof String;
                        int step = range.f;
                        int last = range.e;
                        if (isString) {
                            // If the start already lies beyond last in the direction of step, no
                            // position is tested and match is null.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position, candidates are tried in list order and the
                                    // first that matches wins, so list order settles ties. For
                                    // example, strings ab and abc with text xabc and start 0 find
                                    // nothing at 0 and then pick ab at 1.
                                    Iterator iterator = strings.iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                                    String matched = (String) found;
                                    if (matched != null) {
                                        Integer position = startIndex;
                                        match = new c9.k_2(position, matched);
                                        break search;
                                    }
                                    // The position equal to last is tested before the loop stops,
                                    // and then match is null.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            }
                            else {
                                match = null;
                            }
                        }
                        else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object found;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    candidate = (String) found;
                                } while (!z9.i_2.I0(candidate, 0, text, startIndex, candidate.length(), false));
                                String matched = (String) found;
                                if (matched != null) {
                                    Integer position = startIndex;
                                    match = new c9.k_2(position, matched);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        }
                        else {
                            match = null;
                        }
                    }
                }
                // The (position, string) pair becomes (position, length), e.g. (1, ab) becomes (1,
                // 2).
                if (match != null) {
                    Object position = match.d;
                    Integer length = ((String) match.e).length();
                    result = new c9.k_2(position, length);
                }
                return result;
            }
            default: {
                char[] chars = (char[]) data;
                CharSequence text = (CharSequence) object;
                int startIndex = (Integer) object2;
                text.getClass();
                // A hit always reports length 1, e.g. chars a and b in xxb from 0 give (2, 1).
                int index = z9.i_2.C0(text, chars, startIndex, false);
                c9.k_2 pair;
                if (index < 0) {
                    pair = null;
                }
                else {
                    Integer position = index;
                    Integer length = 1;
                    pair = new c9.k_2(position, length);
                }
                return pair;
            }
        }
    }
}
