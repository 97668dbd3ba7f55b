// Stand-in for the value app.session.SessionTask mode 4 collects, under the renamed name
// app.updates.Update (its library is not identified; no code makes a mode 4 SessionTask).
package app.updates;

public interface Update {
}
