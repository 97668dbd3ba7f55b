// Stand-in for what app.session.SessionTask mode 4 hands each collected update to, with the
// update, under the renamed name app.target.UpdateTarget (its library is not identified; no code
// makes a mode 4 SessionTask).
package app.target;

public interface UpdateTarget {
}
