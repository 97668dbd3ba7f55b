// Stand-in for Compose foundation's BringIntoViewRequesterNode under the name
// app.dispatch.DrawHelper: a requester's node, the entries app.dispatch.EntryDispatcher (its
// BringIntoViewRequester) keeps.
package app.dispatch;

public class DrawHelper extends h1.o_2 {
}
