package Kpt2;

import android.content.Context;

import app.work.nJR;
import model.ExtractTask;

/**
 * Stand-in for WorkManager's WorkManagerImpl (WorkManager is not on this build): coMY is
 * getInstance, cOPde the work database (nJY is workSpecDao) and nJF the constraint trackers.
 */
public class prn {
    private static prn instance;

    public final Db cOPde = new Db();
    public final ExtractTask nJF = new ExtractTask();

    public static synchronized prn coMY(Context context) {
        if (instance == null) {
            instance = new prn();
        }
        return instance;
    }

    public static final class Db {
        private final nJR workSpecDao = new nJR();

        public nJR nJY() {
            return workSpecDao;
        }
    }
}
