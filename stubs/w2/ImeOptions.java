// Stand-in for Compose's ImeOptions under the renamed name w2.ImeOptions.
package w2;

public class ImeOptions {
}
