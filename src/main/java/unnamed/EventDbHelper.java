/*
 * Keeps the SQLite schema at version 3. onCreate always makes the event and record-log tables. It
 * adds the remote-config and shunt tables only when SdkManager's remote config is enabled.
 * onUpgrade either rebuilds the remote-config tables and clears a stored preference, or drops the
 * tables and runs onCreate again.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventDbHelper extends SQLiteOpenHelper {

    public EventDbHelper(Context context) {
        // Opening a file with a lower stored version runs onUpgrade with newVersion 3.
        super(context, "se_track_event", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (!ObjectUtils.isNull(db)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS se_track_event(eventId test primary key , eventData test ,ts integer ,state integer ,tms integer,importanceLevel integer,trackEventName test )");
            db.execSQL("CREATE TABLE IF NOT EXISTS se_record_log(eventId test primary key , eventData test ,ts integer ,state integer ,tms integer,importanceLevel integer,trackEventName test )");

            // The flag is read when the tables are made, so the two extra tables exist only if it
            // was on then or an upgrade made them later.
            if (SdkManager.getInstance().getRemoteConfig().isEnabled()) {
                db.execSQL("CREATE TABLE IF NOT EXISTS se_remote_config(_id integer primary key autoincrement , name test ,type integer ,data_status integer ,source integer ,value test ,tms integer,status integer,subject_name test,subject_value test,group_id test,entity_id test )");
                db.execSQL("CREATE TABLE IF NOT EXISTS se_shunt(subjectId test primary key , groupId test ,appkey test ,entityId test )");
            }
        } else {
            SdkManager.getInstance().getLogger().logDebug("SolarEngineSDK.SeDbHelper", "event table create failed");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (ObjectUtils.isNull(db)) {
            return;
        }

        // With remote config on, the version-3 upgrade keeps the event and log tables and their
        // rows. It recreates se_remote_config empty, makes se_shunt if it is absent, and resets
        // combination_id to an empty string.
        if (newVersion == 3 && SdkManager.getInstance().getRemoteConfig().isEnabled()) {
            db.execSQL("drop table if exists se_remote_config");
            db.execSQL("CREATE TABLE IF NOT EXISTS se_remote_config(_id integer primary key autoincrement , name test ,type integer ,data_status integer ,source integer ,value test ,tms integer,status integer,subject_name test,subject_value test,group_id test,entity_id test )");
            db.execSQL("CREATE TABLE IF NOT EXISTS se_shunt(subjectId test primary key , groupId test ,appkey test ,entityId test )");

            SolarEnginePrefs.putString("combination_id", "");
        } else {
            // Any other upgrade drops all event and log rows. se_shunt is never dropped, so the IF
            // NOT EXISTS in onCreate leaves its rows in place.
            db.execSQL("drop table if exists se_track_event");
            db.execSQL("drop table if exists se_record_log");
            if (SdkManager.getInstance().getRemoteConfig().isEnabled()) {
                db.execSQL("drop table if exists se_remote_config");
            }
            onCreate(db);
        }

    }
}
