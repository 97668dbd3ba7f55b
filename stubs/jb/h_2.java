// Stand-in for OkHttp's okhttp3.internal.ws.WebSocketExtensions under its obfuscated name jb.h_2:
// the permessage-deflate parameters read from the upgrade response.
package jb;

public final class h_2 {
    /** perMessageDeflate */
    public final boolean a;
    /** clientMaxWindowBits */
    public final Integer b;
    /** clientNoContextTakeover */
    public final boolean c;
    /** serverMaxWindowBits */
    public final Integer d;
    /** serverNoContextTakeover */
    public final boolean e;
    /** unknownValues */
    public final boolean f;

    public h_2(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover,
            Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.a = perMessageDeflate;
        this.b = clientMaxWindowBits;
        this.c = clientNoContextTakeover;
        this.d = serverMaxWindowBits;
        this.e = serverNoContextTakeover;
        this.f = unknownValues;
    }
}
