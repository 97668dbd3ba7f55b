// Stand-in for a back handler's info object under the renamed name backhandler.BackInfo.
package backhandler;

/** Stand-in for the back handler's info object that BackCallback keeps (no members are read). */
public class BackInfo {
}
