/*
 * Keeps a single SQLite table of text rows (id, name, value, message), which the nested helper
 * creates the first time the database is opened. A caller builds the wrapper, calls open() to set
 * db, uses the insert, query, update and delete methods, then calls close(). Updates and single
 * deletes find rows by the name column, so they touch every row that shares that name.
 */
package com.example.test_sample;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database1 {
     public static final String KEY_ID="id";
     public static final String KEY_NAME="name";
     public static final String KEY_VALUE="value";
     public static final String KEY_MESSAGE="message";
     public static final String DATABASE_NAME="DATA";
     public static final String DATABASE_TABLENAME="details";
     public static final int DATABASE_VERSION=1;
     /**
      * No column is a key or unique, so a repeated id or name is stored as a separate row.
      */
     public static final String DATABASE_CREATE="CREATE TABLE details(id text,name text not null,value text not null,message text not null);";
     SQLiteDatabase db;
     Context c;
     SQLiteOpenHelper helper;
     
     
     public Database1(Context context)
     {
    	 c=context;
    	 helper=new Openhelper(c);
    	
     }
     public class Openhelper extends SQLiteOpenHelper
     {
    	 public Openhelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
			
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
		}
     }
     public  Database1 open()
     {
    	 // On the first call getWritableDatabase creates the file and runs onCreate; returning
    	 // this lets a caller write open().getvalues().
    	 db=helper.getWritableDatabase();
		return this;
    	 
     }
     public long Insertvalues(String id,String fname,String counter,String message)
     {
    	 ContentValues con=new ContentValues();
    	 con.put(KEY_ID, id);
    	 con.put(KEY_NAME, fname);
    	 con.put(KEY_VALUE, counter);
    	 con.put(KEY_MESSAGE, message);
    	 // Returns the new row id, or -1 if the insert fails, for example when name, value or
    	 // message is null, because those columns are not null.
    	 return db.insert(DATABASE_TABLENAME, null, con);
     }
     public long InsertMessage(String fname,String message)
     {
          ContentValues con=new ContentValues();
    	  con.put(KEY_MESSAGE,message);
    	  // Matches the name itself, ignoring case as the save handler does.
    	  return db.update(DATABASE_TABLENAME, con, KEY_NAME +" = ? COLLATE NOCASE", new String[]{fname});
     }
 
     public Cursor getvalues()
     {
    	  // With no selection or ordering this returns every row; cursor indexes 0 to 3 follow
    	  // this projection.
    	  return db.query(DATABASE_TABLENAME, new String[]{KEY_ID,KEY_NAME,KEY_VALUE,KEY_MESSAGE}, null, null, null, null, null);
    	    
     }
     public long Updatevalues(String fname,String counter)
     {
    	 ContentValues con=new ContentValues();
    	 con.put(KEY_VALUE, counter);
    	 // Returns the count of changed rows; unlike InsertMessage this match is case-sensitive,
    	 // so "Bob" does not update "bob".
    	 return db.update(DATABASE_TABLENAME, con, KEY_NAME + " = ?", new String[]{String.valueOf(fname)});
     }
     
     public long Updatelistvalues(String fname,String newname)
     {
    	 ContentValues con=new ContentValues();
    	 con.put(KEY_NAME, newname);
    	 return db.update(DATABASE_TABLENAME, con, KEY_NAME + " = ?", new String[]{String.valueOf(fname)});
     }
     public long UpdateMessage(String fname,String message)
     {
    	 ContentValues con=new ContentValues();
    	 con.put(KEY_MESSAGE, message);
    	 return db.update(DATABASE_TABLENAME, con, KEY_NAME + " = ?", new String[]{String.valueOf(fname)});
     }
     
     public long deleteone(String name)
     {
    	 
    	 // Removes rows whose name matches exactly and returns how many went, 0 if none.
    	 return db.delete(DATABASE_TABLENAME, KEY_NAME+"=?", new String[]{name});
    	
     }
     public void deleteall()
     {
    	  // "1" matches every row
    	  db.delete(DATABASE_TABLENAME, "1", null);
     }
     public void close()
     {
    	 // After this, data calls on the wrapper fail until open() runs again.
    	 db.close();
     }
     
}
