// Stand-in for Compose's AndroidParagraphIntrinsics font state under the renamed name
// typeface.PasswordState: the font resolver and the resolved-typeface list.
package typeface;

public class PasswordState {
    public Object resolver;
    public FontCacheEntry cache;

    public PasswordState(Object resolver) {
        this.resolver = resolver;
    }
}
