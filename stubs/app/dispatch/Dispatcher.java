// Stand-in for Compose's FontFamily.Resolver under the name app.dispatch.Dispatcher (the font
// resolver AvatarStateHolder, Compose's TextDelegate, keeps); v2.d_2 is the same type.
package app.dispatch;

public interface Dispatcher extends v2.d_2 {
}
