/*
 * Draws an MmsPart preview in one of three forms selected by variant. Variant 2 hands the part,
 * file and onClick to ChatComposables.showFileSheet. Variant 1 wraps a variant 0 instance in an
 * o0.f3_2.a container. Variant 0 lays out a padded column: a header row holding the part's name, a
 * line with its label and size, and an icon button from ChatComposables.closeLabel that calls
 * onClick, then a video, image or audio preview chosen from the part's kind. The public
 * four-argument constructor yields variant 2, so the other forms are reached through the
 * five-argument constructor, as case 1 does for variant 0.
 */
package app.call2;

import app.calling.ComposeHelpers;
import app.calling.MmsPart;
import java.io.File;

public final class MediaPreviewContent implements q9.p_2 {
    public final int variant;
    public final MmsPart part;
    public final File file;
    public final q9.a_2 onClick;

    /**
     * kind is not read: every instance made here has variant 2 and renders through showFileSheet.
     */
    public MediaPreviewContent(MmsPart item, File file, q9.a_2 onClick, int kind) {
        this.variant = 2;
        this.part = item;
        this.file = file;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    r0.e0_2 composer2 = (r0.e0_2) p1;
                    int p2Value = (Integer) p2;
                    // Content is emitted only when composer2.S returns true for the low bits of
                    // p2; a p2 whose low two bits equal 2 makes the second argument false. When S
                    // returns false, V runs instead.
                    if (composer2.S(p2Value & 1, (p2Value & 3) != 2)) {
                        h1.p_2 padded = u.b_2.t(u.f1_2.b, 0.0F, 20, 0.0F, 16, 5);
                        u.c_2 vertical = u.h_2.c;
                        h1.e_2 start = h1.b_2.p;
                        u.u_2 column = u.s_2.a(vertical, start, composer2, 0);
                        int hash = Long.hashCode(composer2.T);
                        b1.m_2 ctx1 = composer2.l();
                        h1.p_2 modifier = h1.a_2.c(padded, composer2);
                        g2.g_2.b.getClass();
                        g2.a0_2 setter = g2.f_2.b;
                        // Each of the three nested layouts repeats one sequence. It reads a hash
                        // from composer2.T, takes composer2.l(), calls d0, then k(setter) when the
                        // field composer2.S is true or m0 otherwise. It then writes the layout
                        // value, the l() value, the hash and the modifier through r0.p_2.z and v.
                        // The three later p(true) calls pair with these d0 calls, innermost first.
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(setter);
                        } else {
                            composer2.m0();
                        }

                        g2.e_2 measurePolicyProp = g2.f_2.e;
                        r0.p_2.z(column, measurePolicyProp, composer2);

                        g2.e_2 densityProp = g2.f_2.d;
                        r0.p_2.z(ctx1, densityProp, composer2);

                        Integer boxedHash = hash;
                        g2.e_2 hashProp = g2.f_2.f;
                        r0.p_2.z(boxedHash, hashProp, composer2);

                        g2.d_2 modifierProp = g2.f_2.g;
                        r0.p_2.v(composer2, modifierProp);

                        g2.e_2 modifierPropLayout = g2.f_2.c;
                        r0.p_2.z(modifier, modifierPropLayout, composer2);

                        // Header row with the part's title, details and an icon button
                        h1.m_2 companion = h1.m_2.a;
                        h1.p_2 weight = u.b_2.r(u.f1_2.c(companion, 1.0F), 18, 0.0F, 2);
                        h1.f_2 centerVertically = h1.b_2.n;
                        u.c1_2 layoutResult = u.b1_2.a(u.h_2.a, centerVertically, composer2, 48);
                        int hash2 = Long.hashCode(composer2.T);
                        b1.m_2 ctx3 = composer2.l();
                        h1.p_2 modifier2 = h1.a_2.c(weight, composer2);

                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(setter);
                        } else {
                            composer2.m0();
                        }

                        r0.p_2.z(layoutResult, measurePolicyProp, composer2);

                        r0.p_2.z(ctx3, densityProp, composer2);

                        ComposeHelpers.applyCompositeKeyHash(hash2, composer2, hashProp, composer2, modifierProp);

                        r0.p_2.z(modifier2, modifierPropLayout, composer2);

                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        u.q0_2 weightSpec = new u.q0_2(1.0F, true);

                        u.u_2 column2 = u.s_2.a(vertical, start, composer2, 0);
                        int hash3 = Long.hashCode(composer2.T);
                        b1.m_2 ctx5 = composer2.l();
                        h1.p_2 modifier3 = h1.a_2.c(weightSpec, composer2);

                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(setter);
                        } else {
                            composer2.m0();
                        }

                        r0.p_2.z(column2, measurePolicyProp, composer2);

                        r0.p_2.z(ctx5, densityProp, composer2);

                        ComposeHelpers.applyCompositeKeyHash(hash3, composer2, hashProp, composer2, modifierProp);

                        r0.p_2.z(modifier3, modifierPropLayout, composer2);

                        MmsPart mmsPart = this.part;
                        String partName = mmsPart.name;
                        // An empty name falls back to the attachment label, so a part named ""
                        // shows getAttachmentLabel(mmsPart) as its title. A null name throws here,
                        // since length() is called directly.
                        String name = partName.length() == 0 ? ChatComposables.getAttachmentLabel(mmsPart) : partName;
                        long textColor = o1.t_2.c;

                        r0.h2_2 typographyKey = o0.h4_2.a;
                        r2.m0_2 bodyLarge = ((o0.g4_2) composer2.j(typographyKey)).h;

                        // args is allocated before the title is drawn but filled only afterwards;
                        // only the second text call reads it.
                        String[] args = new String[2];
                        o0.t3_2.b(name, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyLarge, composer2, 384, 24960, 110586);

                        // The detail line takes the attachment label and the formatted size,
                        // passed with the " · " separator to d9.m_2.s0. It is drawn in textColor
                        // passed through o1.t_2.b with 0.68F.
                        args[0] = ChatComposables.getAttachmentLabel(mmsPart);
                        args[1] = ChatComposables.formatFileSize(mmsPart.sizeBytes);
                        o0.t3_2.b(d9.m_2.s0(t3.d_2.G(args), " \u00b7 ", null, null, null, 62), null, o1.t_2.b(0.68F, textColor),
                                0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer2.j(typographyKey)).n, composer2, 384, 0, 131066);

                        // Closes the inner text column, so the icon button that follows sits in
                        // the header row.
                        composer2.p(true);

                        b1.i_2 iconContent = ChatComposables.closeLabel;
                        // The button calls onClick, the same callback that showFileSheet receives
                        // in variant 2.
                        o0.h2_2.g(this.onClick, null, false, null, null, null, iconContent, composer2, 805306368, 510);

                        // Closes the header row; the spacer and the preview below belong to the
                        // outer column.
                        composer2.p(true);

                        u.b_2.d(u.f1_2.e(companion, 12), composer2);

                        // The kind is matched by hash first and then confirmed with equals, so
                        // only the exact strings video, image and audio reach a player. Any other
                        // kind, including one whose hash collides, opens and closes an empty a0
                        // group with key 1278735798.
                        String kind = mmsPart.kind;
                        int kindHash = kind.hashCode();
                        File partFile = this.file;
                        if (kindHash != 93166550) {
                            if (kindHash != 100313435) {
                                if (kindHash == 112202875 && kind.equals("video")) {
                                    composer2.a0(-1896938436);
                                    ChatComposables.playVideo(partFile, mmsPart, u.v_2.a(companion), composer2, 0);
                                } else {
                                    composer2.a0(1278735798);
                                }
                                composer2.p(false);
                            } else if (kind.equals("image")) {
                                composer2.a0(-1896943556);
                                ChatComposables.showImagePreview(partFile, mmsPart, u.v_2.a(companion), composer2, 0);
                                composer2.p(false);
                            } else {
                                composer2.a0(1278735798);
                                composer2.p(false);
                            }
                        } else if (kind.equals("audio")) {
                            composer2.a0(-1896940996);
                            ChatComposables.AudioPlayback(partFile, mmsPart, u.v_2.a(companion), composer2, 0);
                            composer2.p(false);
                        } else {
                            composer2.a0(1278735798);
                            composer2.p(false);
                        }

                        // Closes the outer column, the first one opened.
                        composer2.p(true);
                    } else {
                        composer2.V();
                    }
                    return c9.a0_2.a;
                }
            case 1:
                {
                    r0.e0_2 composer3 = (r0.e0_2) p1;
                    int p2Value2 = (Integer) p2;
                    if (composer3.S(p2Value2 & 1, (p2Value2 & 3) != 2)) {
                        // Variant 1 passes u.f1_2.b as the modifier and a fixed colour from
                        // o1.z_2.d, with a variant 0 instance as the content lambda.
                        o0.f3_2.a(u.f1_2.b, null, o1.z_2.d(4278915095L), 0L, 0.0F, 0.0F, null,
                                b1.o_2.d(736992918, new MediaPreviewContent(this.part, this.file, this.onClick, 0, (byte) 0), composer3),
                                composer3, 12583302, 122);
                    } else {
                        composer3.V();
                    }
                    return c9.a0_2.a;
                }
            default:
                {
                    r0.e0_2 composer4 = (r0.e0_2) p1;
                    ((Integer) p2).getClass();
                    // p2 is only unboxed, which throws if it is null. The flags passed to
                    // showFileSheet come from r0.p_2.B(385), not from p2.
                    int current = r0.p_2.B(385);
                    ChatComposables.showFileSheet(this.part, this.file, this.onClick, composer4, current);
                    return c9.a0_2.a;
                }
        }
    }

    /**
     * The byte parameter only separates this overload, and kind becomes variant as given. Values
     * other than 0 and 1 fall to the default branch and act as variant 2.
     */
    public MediaPreviewContent(MmsPart item, File file, q9.a_2 onClick, int kind, byte marker) {
        this.variant = kind;
        this.part = item;
        this.file = file;
        this.onClick = onClick;
    }
}
