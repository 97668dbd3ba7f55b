// Stand-in for an owner type under the obfuscated name a9.l_2 (app.core2.IoDispatcher kind 2 is made for one and keeps nothing of it).
package a9;

/** Stand-in under the obfuscated name a9.l_2: the owner app.core2.IoDispatcher kind 2 is made for. */
public class l_2 {
}
