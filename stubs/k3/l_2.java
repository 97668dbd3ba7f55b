// Stand-in for androidx.core.app.Person under its obfuscated name k3.l_2: a name (a) and a URI (b).
package k3;

public final class l_2 {

    public CharSequence a;
    public String b;
    public String c;
    public boolean d;
    public boolean e;

    /** The platform Person (API 28+). */
    public android.app.Person toAndroidPerson() {
        return new android.app.Person.Builder().setName(a).setUri(b).setKey(c).setBot(d).setImportant(e).build();
    }
}
