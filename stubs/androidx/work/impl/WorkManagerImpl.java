package androidx.work.impl;

import android.content.Context;

import app.work.WorkSpecDao;
import model.Trackers;

/**
 * Stand-in for WorkManager's WorkManagerImpl (WorkManager is not on this build): getInstance, the
 * work database with its workSpecDao, and the constraint trackers.
 */
public class WorkManagerImpl {
    private static WorkManagerImpl instance;

    public final WorkDatabase workDatabase = new WorkDatabase();
    public final Trackers trackers = new Trackers();

    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl();
        }
        return instance;
    }

    public static final class WorkDatabase {
        private final WorkSpecDao workSpecDao = new WorkSpecDao();

        public WorkSpecDao workSpecDao() {
            return workSpecDao;
        }
    }
}
