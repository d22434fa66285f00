package com.bumptech.glide;

import android.database.Cursor;

import db.Database;
import db.SqlQuery;

/**
 * Stand-in for an R8-merged holder that WorkSpecHolder reaches: CoYr4 is Room's DBUtil.query (Room
 * is not on this build), coJ the AppCompatTextView styleable that the emoji edit-text helper reads
 * (appcompat 1.4+, where index 14 is emojiCompatEnabled; this build's appcompat 1.3.1 array is used).
 */
public final class YhXde_2 {
    public static final int[] coJ = androidx.appcompat.R.styleable.AppCompatTextView;

    private YhXde_2() {
    }

    public static Cursor CoYr4(Database database, SqlQuery query) {
        return database.query(query);
    }
}
