// Stand-in for the value holder SuspendTask case 11 hands to app.session2.FlowRelay, under the renamed name jb.Holder.
package jb;

public interface Holder {
}
