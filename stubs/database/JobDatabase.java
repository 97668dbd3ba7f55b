// Stand-in for androidx.work.impl.WorkDatabase under the renamed name database.JobDatabase, the
// most derived name (the database the stand-in WorkManager makes is one).
package database;

import android.content.Context;

public class JobDatabase extends androidx.work.impl.WorkDatabase {

    public JobDatabase(Context context) {
        super(context);
    }
}
