package com.fenvidor.game.mr.brain.riddles.library;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenvidor.game.mr.brain.riddles.PuzzleWord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens one of the game's two databases. With a table name it is the riddle database: that table
 * is filled from assets/riddles.txt ("ANSWER|riddle text", one riddle a line, IDs from 1 in the
 * file's order) the first time it is opened. With an empty table name it is the permanent
 * database, which keeps only the ID of the last solved riddle.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    private final Context context;
    private final String tableName;

    public DataBaseHelper(Context context, String dbName, String tableName) {
        super(context, dbName, null, 1);
        this.context = context;
        this.tableName = tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (tableName.length() == 0) {
            // A new permanent database starts at 0, before any riddle is solved.
            db.execSQL("CREATE TABLE lastpuzzle (wordid INTEGER)");
            db.execSQL("INSERT INTO lastpuzzle (wordid) VALUES (0)");
            return;
        }
        db.execSQL("CREATE TABLE " + tableName + " (id INTEGER PRIMARY KEY, word TEXT, imagename TEXT, completed INTEGER DEFAULT 0)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("riddles.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] wordAndText = line.split("\\|", 2);
                db.execSQL("INSERT INTO " + tableName + " (word, imagename) VALUES (?, ?)", new Object[]{wordAndText[0], wordAndText[1]});
            }
        } catch (IOException e) {
            throw new IllegalStateException("riddles.txt cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int getWordCount() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), tableName);
    }

    public int getCompletedWordCount() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), tableName, "completed = ?", new String[]{"1"});
    }

    /**
     * Null when no riddle has this ID.
     */
    public PuzzleWord getWord(int id) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT word, imagename FROM " + tableName + " WHERE id = ?", new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst() ? new PuzzleWord(cursor.getString(0), cursor.getString(1)) : null;
        }
    }

    public int getCompletedWordID() {
        return (int) DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT wordid FROM lastpuzzle", null);
    }

    public void updateLastPuzzle(int id) {
        getWritableDatabase().execSQL("UPDATE lastpuzzle SET wordid = ?", new Object[]{id});
    }
}
