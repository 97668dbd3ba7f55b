// Stand-in for Compose's AndroidPrefetchScheduler under the renamed name lazy.PrefetchQueue: the
// requests wait until the posted run. The Compose stand-in measures nothing, so the run only
// drops them.
package lazy;

import android.view.View;

import java.util.ArrayList;

public class PrefetchQueue implements TaskQueue, Runnable {
    public final ArrayList<QueuedRequest> requests = new ArrayList<>();
    public boolean scheduled;
    public final View view;

    public PrefetchQueue(View view) {
        this.view = view;
    }

    @Override
    public void schedule(PrefetchRequest request) {
        requests.add(new QueuedRequest(0, request));
        if (!scheduled) {
            scheduled = true;
            view.post(this);
        }
    }

    @Override
    public void run() {
        requests.clear();
        scheduled = false;
    }
}
