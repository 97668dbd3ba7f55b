package codec;

import support.IndexedProvider;

public abstract class CharCodes {
    public static final IndexedProvider cache = new IndexedProvider(4);

    // Reads the chars at startIndex and startIndex + 1 as the high and low 7 bits of one value.
    public static final int readCharPair(int startIndex, String charSequence) {
        // The low char is added without masking, so it must be below 128 for pairs to stay
        // distinct. Example: chars 1 and 2 give (1 << 7) + 2 = 130.
        return (charSequence.charAt(startIndex) << 7) + charSequence.charAt(startIndex + 1);
    }
}
