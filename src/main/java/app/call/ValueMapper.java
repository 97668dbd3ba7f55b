/*
 * One mapping function chosen by kind, covering unrelated conversions. Kinds 0 to 3 copy
 * CallUiState, several kinds return c9.a0_2.a, and kind 6 throws. Kinds 7 and 8 read a v4.c_2
 * statement. The rest wrap or unwrap scalars in m.k_2, or pack and unpack pairs of floats or ints
 * stored in one long, converting to and from m.l_2, and the default turns an n1.c_2 into an m.n_2.
 */
package app.call;

public final class ValueMapper implements q9.l_2 {
    public final int kind;

    public ValueMapper(l4.q_2 source) {
        // Instances built this way always have kind 6, whose h throws c9.j_2(0).
        kind = 6;
    }

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        switch (kind) {
            // Kinds 0 and 1 return the same copy; kinds 2 and 3 use a different trailing constant,
            // and kind 2 sets the first argument true instead of the fifth.
            case 0:
                return CallUiState.copy$default((CallUiState) value, false, false, null, null, true, null, 95);
            case 1:
                return CallUiState.copy$default((CallUiState) value, false, false, null, null, true, null, 95);
            case 2:
                return CallUiState.copy$default((CallUiState) value, true, false, null, null, false, null, 93);
            case 3:
                return CallUiState.copy$default((CallUiState) value, false, false, null, null, true, null, 93);
            // Kinds 4, 5 and 9 to 13 return c9.a0_2.a without reading value.
            case 4:
                return c9.a0_2.a;
            case 5:
                return c9.a0_2.a;
            case 6:
                throw new c9.j_2(0);
            case 7:
                {
                    v4.c_2 statement = (v4.c_2) value;
                    return statement.K();
                }
            case 8:
                {
                    // K() is called until it returns false, and column 0 of each row is read as a
                    // long and narrowed to int, so values outside int range wrap; for example,
                    // 4294967297 becomes 1.
                    v4.c_2 statement = (v4.c_2) value;
                    e9.i_2 ids = new e9.i_2();
                    while (statement.K()) {
                        ids.add((int) statement.getLong(0));
                    }
                    return a.a_2.c(ids);
                }
            case 9:
                return c9.a0_2.a;
            case 10:
                return c9.a0_2.a;
            case 11:
                return c9.a0_2.a;
            case 12:
                return c9.a0_2.a;
            case 13:
                return c9.a0_2.a;
            case 14:
                {
                    float floatValue = (Float) value;
                    return new m.k_2(floatValue);
                }
            case 15:
                {
                    int intValue = (Integer) value;
                    return new m.k_2(intValue);
                }
            case 16:
                // The int cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2, while NaN
                // gives 0.
                return (int) ((m.k_2) value).a;
            case 17:
                {
                    d3.f_2 dp = (d3.f_2) value;
                    return new m.k_2(dp.d);
                }
            case 18:
                {
                    float scalar = ((m.k_2) value).a;
                    return new d3.f_2(scalar);
                }
            case 19:
                {
                    // The two coordinates are packed as float bits in the high and low 32 bits.
                    d3.g_2 packedOffset = (d3.g_2) value;
                    // The arithmetic shift is harmless because the int cast keeps only the low 32
                    // bits of the high half; for example, packed 0x3F80000040000000 unpacks to 1.0
                    // and 2.0.
                    return new m.l_2(Float.intBitsToFloat((int) (packedOffset.a >> 32)),
                            Float.intBitsToFloat((int) (packedOffset.a & 0xffffffffL)));
                }
            case 20:
                {
                    m.l_2 vector = (m.l_2) value;
                    float first = vector.a;
                    float second = vector.b;
                    // The mask on the second value is needed: without it a negative float's bits
                    // would sign-extend over the high half. For example, -1.0 (0xBF800000) would
                    // set all upper 32 bits.
                    long packed = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new d3.g_2(packed);
                }
            case 21:
                {
                    // Same high and low float layout as kinds 19 and 20, here for n1.e_2 and, in
                    // 23 and 24, for n1.b_2.
                    n1.e_2 packedSize = (n1.e_2) value;
                    return new m.l_2(Float.intBitsToFloat((int) (packedSize.a >> 32)),
                            Float.intBitsToFloat((int) (packedSize.a & 0xffffffffL)));
                }
            case 22:
                {
                    m.l_2 vector = (m.l_2) value;
                    float first = vector.a;
                    float second = vector.b;
                    long packed = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new n1.e_2(packed);
                }
            case 23:
                {
                    n1.b_2 packedPoint = (n1.b_2) value;
                    return new m.l_2(Float.intBitsToFloat((int) (packedPoint.a >> 32)),
                            Float.intBitsToFloat((int) (packedPoint.a & 0xffffffffL)));
                }
            case 24:
                {
                    m.l_2 vector = (m.l_2) value;
                    float first = vector.a;
                    float second = vector.b;
                    long packed = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new n1.b_2(packed);
                }
            case 25:
                {
                    d3.j_2 intOffset = (d3.j_2) value;
                    long packed;
                    // The two halves are read as signed ints and widened into m.l_2; for example,
                    // packed 0x00000003FFFFFFFF gives 3 and -1.
                    return new m.l_2((int) ((packed = intOffset.a) >> 32), (int) (packed & 0xffffffffL));
                }
            case 26:
                {
                    m.l_2 vector = (m.l_2) value;
                    // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2, and the low
                    // half is masked so a negative y does not overwrite x.
                    long packed = (long) Math.round(vector.a) << 32 | Math.round(vector.b) & 0xffffffffL;
                    return new d3.j_2(packed);
                }
            case 27:
                {
                    d3.l_2 intSize = (d3.l_2) value;
                    long packed;
                    return new m.l_2((int) ((packed = intSize.a) >> 32), (int) (packed & 0xffffffffL));
                }
            case 28:
                {
                    // Sizes are rounded and clamped to zero before packing.
                    m.l_2 vector = (m.l_2) value;
                    // For example, (-3.4, 10.6) packs width 0 in the high half and height 11 in
                    // the low half.
                    int roundedWidth = Math.round(vector.a);
                    int width = roundedWidth < 0 ? 0 : roundedWidth;
                    int roundedHeight = Math.round(vector.b);
                    int height = roundedHeight >= 0 ? roundedHeight : 0;
                    return new d3.l_2(height & 0xffffffffL | (long) width << 32);
                }
            default:
                {
                    // Handles every kind outside 0 to 28, copying the four fields of n1.c_2 into
                    // m.n_2 in order.
                    n1.c_2 rect = (n1.c_2) value;
                    return new m.n_2(rect.a, rect.b, rect.c, rect.d);
                }
        }
    }
}
