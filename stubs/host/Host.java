// Stand-in for the host type app.core.TypedHolder (type 23) is built for, under the renamed name
// host.Host (no member is used).
package host;

public class Host {
}
