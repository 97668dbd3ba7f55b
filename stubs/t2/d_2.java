// Stand-in for Compose text's word-boundary finder interface under the obfuscated name t2.d_2.
package t2;

/**
 * Stand-in under the obfuscated name t2.d_2: the next and previous word start and end from an
 * offset (-1 when there is none), as app.core2.IoDispatcher implements them over t2.e_2.
 */
public interface d_2 {
    int a(int offset);

    int d(int offset);

    int h(int offset);

    int i(int offset);
}
