// Stand-in for the dispatcher app.session.SessionTask mode 4 collects into, under the renamed name
// app.updates.UpdateDispatcher (its library is not identified; no code makes a mode 4 SessionTask).
package app.updates;

import app.target.UpdateTarget;

public interface UpdateDispatcher {
    void dispatch(UpdateTarget target, Update update);
}
