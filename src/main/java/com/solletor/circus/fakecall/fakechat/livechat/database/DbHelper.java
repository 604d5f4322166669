/*
 * Keeps users, status contacts, status posts, a profile, chat messages and call records in six
 * tables of one SQLite database named "UserProfile". Each method first fetches the writable
 * database into the shared sqlDb field. Write methods then fill a ContentValues and insert, update
 * or delete, or they run a raw SQL statement. Read methods return a Cursor straight from rawQuery
 * and never close the database, so the caller owns that cursor and must close it. Some writes
 * close the database afterwards and others leave it open. The tables are built on first open and
 * rebuilt empty when the version rises.
 */
package com.solletor.circus.fakecall.fakechat.livechat.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper extends SQLiteOpenHelper {
     /**
      * Each method reassigns this before using it, so no method relies on a value left here by an
      * earlier call.
      */
     private SQLiteDatabase sqlDb;


    public DbHelper(Context context) {
        // Version 1 with no CursorFactory. Raising this number is what makes onUpgrade run on a
        // device that already holds the database.
        super(context, "UserProfile", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // In every table, INTEGER PRIMARY KEY makes the id an alias of the rowid, so an insert
        // that leaves it out gets an id assigned by SQLite. Under SQLite's affinity rules the
        // declared type BLOG gets numeric affinity, and byte arrays are still stored as blobs.
        String query="create table user_info(uid INTEGER PRIMARY KEY ,uname TEXT,ustatus TEXT,uonline TEXT,utyping TEXT,uprofile BLOG)";
        database.execSQL(query);


        // uid is a TEXT column here, not the key, so several rows may share one uid and numeric
        // ids are stored and compared as text.
        String imagequery="create table status_user_info(suid INTEGER PRIMARY KEY ,uid TEXT,uname TEXT,ustatus TEXT,statusImages TEXT,uprofile BLOG)";
        database.execSQL(imagequery);

        // suid is the key. uid is a plain integer column, so one user can own several rows, and
        // getStatus, updateStatus and DeleteStatus act on every row with that uid.
        String img="create table status(suid INTEGER PRIMARY KEY ,uid Int,uname TEXT,time TEXT,date TEXT,statusImages TEXT,views Int)";
        database.execSQL(img);

        String profile="create table user_profile(uid INTEGER PRIMARY KEY ,uname TEXT,time TEXT,date TEXT,statusImages TEXT,views Int,uprofile BLOG)";
        database.execSQL(profile);

        // There is one row per message. The id that UpdateMessageDetails and DeleteMessage take is
        // the chatid that SQLite assigns here.
        String userchat="create table chat_info(chatid INTEGER PRIMARY KEY,uid TEXT,ismsg TEXT,sender TEXT, msg TEXT,imagepath TEXT,time TEXT,msgstatus TEXT)";
        database.execSQL(userchat);

        String call="create table calls(callid INTEGER PRIMARY KEY,uid TEXT,uname TEXT,time TEXT,date TEXT,uprofile BLOG)";
        database.execSQL(call);

        Log.d("Database","Table Created table....");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Drops all six tables before onCreate rebuilds them, so any version change discards every
        // stored row. This list has to stay in step with the tables made in onCreate.
        database.execSQL("DROP TABLE IF EXISTS "+"user_info");
        database.execSQL("DROP TABLE IF EXISTS "+"status_user_info");
        database.execSQL("DROP TABLE IF EXISTS "+"chat_info");
        database.execSQL("DROP TABLE IF EXISTS "+"user_profile");
        database.execSQL("DROP TABLE IF EXISTS "+"status");
        database.execSQL("DROP TABLE IF EXISTS "+"calls");
        onCreate(database);
    }



    /**
     * Adds one user_info row. uid is left out and no other column is unique, so SQLite assigns a
     * new rowid and each call adds a row, even for a repeated name, rather than replacing one.
     */
    public void InsertStudentDetails(String uname,String ustatus,String uonline,String utyping,byte[] uprofile)
    {
        sqlDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uname", uname);
        contentValues.put("ustatus", ustatus);
        contentValues.put("uonline", uonline);
        contentValues.put("utyping", utyping);
        contentValues.put("uprofile", uprofile);
        sqlDb.insertWithOnConflict("user_info",null,contentValues,SQLiteDatabase.CONFLICT_REPLACE);
        Log.d("Database","Record.....]]]]] Created table....");
        // The next method call reopens the database through getWritableDatabase.
        sqlDb.close();

    }
    /**
     * suid is assigned while the caller supplies uid as text, so calling twice with the same uid
     * gives two rows, and getCurrentUserDetails returns both.
     */
    public void InsertContactsForStatus(String uid,String uname,String ustatus,String statusImages,byte[] uprofile)
    {
        sqlDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uid", uid);
        contentValues.put("uname", uname);
        contentValues.put("ustatus", ustatus);
        contentValues.put("statusImages", statusImages);
        contentValues.put("uprofile", uprofile);

        sqlDb.insertWithOnConflict("status_user_info",null,contentValues,SQLiteDatabase.CONFLICT_REPLACE);
        Log.d("Database","Record.....]]]]] Created table....");
        sqlDb.close();

    }

    /**
     * Each call adds a row with a new rowid. updateProfileImage and updateStatusProfile later find
     * these rows by uname, not by that id.
     */
    public void InsertUserProfile(String uname,String time,String date,String statusImages,int views,byte[] uprofile)
    {
        sqlDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uname", uname);
        contentValues.put("time", time);
        contentValues.put("date", date);
        contentValues.put("statusImages", statusImages);
        contentValues.put("views", views);
        contentValues.put("uprofile", uprofile);
        sqlDb.insertWithOnConflict("user_profile",null,contentValues,SQLiteDatabase.CONFLICT_REPLACE);
        Log.d("Database","Record.....]]]]] Created table....");
        sqlDb.close();

    }
    /**
     * uid here is the owner's id and not the key, so repeated calls for one uid build up separate
     * status rows.
     */
    public void InsertStatus(int uid,String uname,String time,String date,String statusImages,int views)
    {
        sqlDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uid", uid);
        contentValues.put("uname", uname);
        contentValues.put("time", time);
        contentValues.put("date", date);
        contentValues.put("statusImages", statusImages);
        contentValues.put("views", views);
        sqlDb.insertWithOnConflict("status",null,contentValues,SQLiteDatabase.CONFLICT_REPLACE);
        Log.d("Database","Record.....]]]]] Created table....");
        sqlDb.close();

    }

    /**
     * The int uid lands in a TEXT column, so 5 is stored as '5'. DeleteCall later removes every
     * row with that uid at once.
     */
    public void InsertCall(int uid,String uname,String time,String date,byte[] uprofile)
    {
        sqlDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uid", uid);
        contentValues.put("uname", uname);
        contentValues.put("time", time);
        contentValues.put("date", date);
        contentValues.put("uprofile", uprofile);
        sqlDb.insertWithOnConflict("calls",null,contentValues,SQLiteDatabase.CONFLICT_REPLACE);
        sqlDb.close();

    }


    /**
     * Columns come back in table order, with uid first, and the cursor stays tied to the open
     * database.
     */
    public Cursor ViewUserList()
    {
        sqlDb=this.getWritableDatabase();
        Cursor cursor = sqlDb.rawQuery("select * from "+"user_info",null);
        Log.d("Datasend","Data send to user");
        return cursor;
    }
    public Cursor ViewStatusUserList()
    {
        sqlDb=this.getWritableDatabase();
        Cursor cursor = sqlDb.rawQuery("select * from "+"status_user_info",null);
        Log.d("Datasend","Data send to user");
        return cursor;
    }

    /**
     * The parameter order differs from the column order, with sender before ismsg, so callers must
     * pass values by this signature. chatid is assigned, so every call stores a new message.
     */
    public void saveUserChat( String uid,String sender,String ismsg,String msg,String time,String msgstatus,String imagepath )
    {
        sqlDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uid",uid);
        contentValues.put("sender",sender);
        contentValues.put("ismsg",ismsg);
        contentValues.put("msg",msg);
        contentValues.put("time",time);
        contentValues.put("msgstatus",msgstatus);
        contentValues.put("imagepath",imagepath);
        sqlDb.insert("chat_info",null,contentValues);
        Log.d("Database","Record.....]]]]] Created table....");
        sqlDb.close();
    }


    /**
     * Empties chat_info only. Users, statuses, the profile and calls stay.
     */
    public void clearAlldata () {
        sqlDb = getWritableDatabase();
        sqlDb.delete("chat_info", null, null);
        sqlDb.close();
    }

    /**
     * A String argument resolves to String.valueOf(Object), so a null uid is bound as the text
     * "null" rather than as SQL NULL.
     */
    public Cursor getUserChatHistory( String uid )
    {
        sqlDb = this.getWritableDatabase();
        return sqlDb.rawQuery("select * from "+"chat_info where uid = ?",new String[]{String.valueOf(uid)});
    }

    /**
     * The int is inlined in quotes, so id 7 gives uid ='7'. The column's integer affinity turns
     * that text back into 7 for the comparison.
     */
    public Cursor getStatus(int id )
    {
        sqlDb = this.getWritableDatabase();
        return sqlDb.rawQuery("select * from status where uid ='"+id+"'",null);
    }
    public Cursor getAllStatus()
    {
        sqlDb = this.getWritableDatabase();
        return sqlDb.rawQuery("select * from status",null);
    }


    public Cursor getAllCalls()
    {
        sqlDb = this.getWritableDatabase();
        return sqlDb.rawQuery("select * from calls",null);
    }
    public Cursor getUserProfile( )
    {
        sqlDb = this.getWritableDatabase();
        return sqlDb.rawQuery("select * from "+"user_profile",null);
    }


    /**
     * Looks up by the TEXT uid of status_user_info, which is not unique, so the cursor may hold
     * several rows.
     */
    public Cursor getCurrentUserDetails( String uid)
    {
        sqlDb = this.getWritableDatabase();
        return sqlDb.rawQuery("select * from "+"status_user_info where uid = ?",new String[]{String.valueOf(uid)});
    }

    /**
     * Rows are matched by chatid.
     */
    public void UpdateMessageDetails(String id,String sender,String msg,String status)
    {
        sqlDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("sender", sender);
        contentValues.put("msg", msg);
        contentValues.put("msgstatus", status);
        // This leaves the database open. A chatid that matches nothing updates zero rows, and the
        // method still returns normally.
        sqlDb.update("chat_info", contentValues, "chatid"+"=?", new String[]{String.valueOf(id)});
    }
    /**
     * The bound text is compared with the integer key, so "5" matches uid 5 through the column's
     * integer affinity.
     */
    public Cursor getUserHistory(String uid )
    {
        sqlDb = this.getWritableDatabase();
        return sqlDb.rawQuery("select * from "+"user_info where uid = ?",new String[]{String.valueOf(uid)});
    }


     /**
      * Overwrites all five data columns of the user_info row whose uid matches and leaves the
      * database open. A null array sets uprofile to NULL.
      */
     public void getUserDetailsUpdate(int uid,String uname,String ustatus,String uonline,String utyping,byte[] uprofile)
     {
         sqlDb = getWritableDatabase();
         ContentValues contentValues = new ContentValues();
         contentValues.put("uname", uname);
         contentValues.put("ustatus", ustatus);
         contentValues.put("uonline", uonline);
         contentValues.put("utyping", utyping);
         contentValues.put("uprofile", uprofile);
         // Inlining the int gives a clause such as uid=12, which needs no bound arguments.
         sqlDb.update("user_info", contentValues, "uid"+"="+uid, null);
     }

    public void updateStatusUser(int uid,String statusImages )
    {
        sqlDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("statusImages", statusImages);

        // uid is TEXT in this table. SQLite applies that text affinity to the bare number, so 3
        // matches a stored '3', and every such row gets the new statusImages.
        long update = sqlDb.update("status_user_info", contentValues, "uid" + "=" + uid, null);

        // The logged count is 0 when no row has that uid.
        Log.d("update","updateStatusUser: "+update);
        sqlDb.close();
    }
    /**
     * Rows are matched by uname, not uid. Every user_profile row with that uname gets the image.
     */
    public void updateProfileImage(String uname,byte[] uprofile )
    {
        sqlDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uprofile", uprofile);

        // A null uname becomes the text "null" through String.valueOf(Object), so it matches only
        // a row whose name is that text.
        long update = sqlDb.update("user_profile", contentValues, "uname" + "=?", new String[]{String.valueOf(uname)});

        Log.d("update","updateStatusUser: "+update);
        sqlDb.close();
    }
    /**
     * Replaces statusImages on every user_profile row with that uname, the same way
     * updateProfileImage replaces the image.
     */
    public void updateStatusProfile(String uname,String statusImages )
    {
        sqlDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("statusImages", statusImages);

        long update = sqlDb.update("user_profile", contentValues, "uname" + "=?", new String[]{String.valueOf(uname)});

        Log.d("update","updateStatusUser: "+update);
        sqlDb.close();
    }
    /**
     * Writes the same views count onto every status row of that uid, not onto a single post.
     */
    public void updateStatus(int uid,int views)
    {
        sqlDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("views", views);

        sqlDb.update("status", contentValues, "uid" + "=" + uid, null);
        sqlDb.close();
    }
    /**
     * Deletes a single message by its chatid and leaves the database open.
     */
    public void DeleteMessage(String id) {
        sqlDb = getWritableDatabase();
        sqlDb.execSQL("DELETE FROM chat_info WHERE chatid = ?", new Object[]{String.valueOf(id)});
    }
    /**
     * Removes the user and then that user's messages. The quoted id, such as '4', still matches
     * both the integer key of user_info and the TEXT uid of chat_info.
     */
    public void DeleteUserProfile(int id)
    {
        sqlDb = getWritableDatabase();
        sqlDb.execSQL("DELETE FROM user_info WHERE uid = "+ "'" + id + "'");
        sqlDb.execSQL("DELETE FROM chat_info WHERE uid = "+ "'" + id + "'");
    }
    /**
     * Removes every status_user_info row for that uid. That user's posts in the status table stay.
     */
    public void DeleteStatusUser(int id)
    {
        sqlDb = getWritableDatabase();
        sqlDb.execSQL("DELETE FROM status_user_info WHERE uid = "+ "'" + id + "'");
    }
    /**
     * Removes every status post of that uid and logs how many rows went.
     */
    public void DeleteStatus(int id) {
        sqlDb = getWritableDatabase();
        long deleted = sqlDb.delete("status", "uid = ?", new String[]{String.valueOf(id)});
        Log.d("delete","DeleteStatus: "+deleted  +"user id "+id);
        sqlDb.close();
    }
    /**
     * The int is bound as text, which matches the TEXT uid column of calls, so every call row of
     * that user is removed.
     */
    public void DeleteCall(int id) {
        sqlDb = getWritableDatabase();
        long deleted = sqlDb.delete("calls", "uid = ?", new String[]{String.valueOf(id)});
        Log.d("delete","DeleteStatus: "+deleted  +"user id "+id);
        sqlDb.close();
    }

}
