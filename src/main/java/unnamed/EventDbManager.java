/*
 * Stores the SDK's track events, record logs and shunt rows in SQLite. Rows are read into
 * EventInfo objects, written from them, deleted by eventId or trimmed by age, and moved between
 * numeric state values. Each method gets its connection from the shared dbHelper, which init must
 * set first. Each wraps its work in a transaction that commits only if setTransactionSuccessful is
 * reached before endTransaction runs in the finally block. Failures are caught and logged, and
 * several paths also report them through ErrorReporter, so callers get an empty list, false or no
 * effect rather than an exception. Inserting an _appInstall event also records the outcome in
 * SolarEnginePrefs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the SDK's track event, record log and shunt tables.
 */
public final class EventDbManager {

    /**
     * Set only by init. Until then it is null, so each method's first call on it throws a
     * NullPointerException inside its try block. The catch logs it, the connection stays null so
     * finally skips endTransaction, queries return empty results and writes do nothing.
     */
    public EventDbHelper dbHelper;

    // 单例
    public EventDbManager() {
    }

    /**
     * Returns the instance SingletonHolder creates when that class is first initialized, which the
     * JVM does once and thread-safely. The constructor is public, so any separately built instance
     * would have its own dbHelper and its own synchronized lock.
     */
    public static EventDbManager getInstance() {
        return SingletonHolder.getInstance();
    }

    // ---------- 查询 ----------

    /** 查询 state 为 3、0、4 的埋点事件，根据 importanceLevel 和 ts 排序
     *
     * @param limit 查询 limit 条事件
     */
    public synchronized List<EventInfo> queryTrackEventsByLimit(int limit) {
        // This list is returned even when the database is not open or a step throws, so an empty
        // result does not distinguish an empty table from a failure.
        List<EventInfo> list = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getReadableDatabase();
            // When the connection is null or closed, the whole block, including beginTransaction,
            // is skipped and the empty list is returned.
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // Rows in state 3, 0 or 4 come back with the lowest importanceLevel first and,
                // within a level, the oldest ts first. For example, rows (level 2, ts 5), (level
                // 1, ts 9) and (level 1, ts 3) with limit 2 give (1,3) then (1,9). The limit is
                // bound as a string because rawQuery takes only string arguments.
                cursor = mSqLiteDatabase.rawQuery("select * from se_track_event where state in (?,?,?) order by importanceLevel asc, ts asc limit ?",
                        new String[]{
                                String.valueOf(3),
                                String.valueOf(0),
                                String.valueOf(4),
                                String.valueOf(limit)
                        });
                while (cursor.moveToNext()) {
                    EventInfo info = new EventInfo();
                    // Columns are looked up by name through getColumnIndexOrThrow, so a missing
                    // column throws IllegalArgumentException on the first row and the method ends
                    // in the catch with an empty list.
                    info.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                    info.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                    info.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                    info.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                    info.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                    info.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                    info.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                    // Enrichment runs after all seven fields are set. If it throws for a row, the
                    // catch runs but the rows already added are still returned, so a failure can
                    // give a shorter list rather than an empty one.
                    AnalyticsPayloadEnricher.enrichPayload(info);
                    list.add(info);
                }
                // Nothing is written, but endTransaction in finally only commits after this call
                // and otherwise rolls the transaction back.
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            // Reports code 20002 with a null event and a fixed method label, then logs the
            // exception. Both happen for any failure, including the NullPointerException from an
            // uninitialised dbHelper.
            ErrorReporter.reportTrackEvent(
                    20002,
                    e.toString(),
                    null,
                    "SolarEngineSDK.SeDbManager",
                    "findAllOrderByTms(int limitNum)",
                    0
            );
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "find event data by state failed", e);
        } finally {
            // The cursor is closed before the transaction ends. If the database could not be
            // obtained, both are null and nothing is released.
            if (ObjectUtils.isNotNull(cursor)) cursor.close();
            // Runs even after an exception so the connection is not left inside an open
            // transaction. It commits or rolls back depending on whether setTransactionSuccessful
            // was reached.
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
        return list;
    }

    /** 查询 state 为 3 或 4 的指定数量（limit）的埋点事件，根据 importanceLevel 和 ts 排序。
     *
     * @param limit 查询 limit 条事件
     */
    public synchronized List<EventInfo> queryTrackEventsByStates(int limit) {
        List<EventInfo> list = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getReadableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // Same as queryTrackEventsByLimit except that state 0 is left out, so only rows in
                // state 3 or 4 come back, in the same importanceLevel-then-ts order.
                cursor = mSqLiteDatabase.rawQuery("select * from se_track_event where state in(?,?) order by importanceLevel asc, ts asc limit ?",
                        new String[]{
                                String.valueOf(3),
                                String.valueOf(4),
                                String.valueOf(limit)});
                while (cursor.moveToNext()) {
                    EventInfo mEventBean = new EventInfo();
                    mEventBean.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                    mEventBean.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                    mEventBean.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                    mEventBean.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                    mEventBean.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                    mEventBean.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                    mEventBean.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                    AnalyticsPayloadEnricher.enrichPayload(mEventBean);
                    list.add(mEventBean);
                }
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            ErrorReporter.reportTrackEvent(
                    20002,
                    e.toString(),
                    null,
                    "SolarEngineSDK.SeDbManager",
                    "findAllOrderByTms(int limitNum)",
                    0
            );
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "find event data by state failed", e);
        } finally {
            if (ObjectUtils.isNotNull(cursor)) cursor.close();
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
        return list;
    }

    /** 查询指定数量（limit）的埋点事件，并排除指定的事件（id），根据 importanceLevel 和 ts 排序。
     *
     * @param limit 查询 limit 条事件
     * @param id 要排除的事件 id
     */
    public synchronized List<EventInfo> queryTrackEventsExcludingId(int limit, String id) {
        List<EventInfo> list = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getReadableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // The state set 4, 0, 3 is the same as in queryTrackEventsByLimit; the order
                // inside IN does not affect the result. The row whose eventId equals id is
                // skipped, and id is bound like the other values.
                cursor = mSqLiteDatabase.rawQuery("select * from se_track_event where state in (?,?,?) and eventId != ? order by importanceLevel asc, ts asc limit ?",
                        new String[]{
                                String.valueOf(4),
                                String.valueOf(0),
                                String.valueOf(3),
                                id,
                                String.valueOf(limit)
                        });
                while (cursor.moveToNext()) {
                    EventInfo mEventBean = new EventInfo();
                    mEventBean.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                    mEventBean.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                    mEventBean.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                    mEventBean.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                    mEventBean.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                    mEventBean.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                    mEventBean.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                    AnalyticsPayloadEnricher.enrichPayload(mEventBean);
                    list.add(mEventBean);
                }
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            ErrorReporter.reportTrackEvent(
                    20002,
                    e.toString(),
                    null,
                    "SolarEngineSDK.SeDbManager",
                    "findAllOrderByTms(int limitNum, String eventId)",
                    0
            );
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "find event data by state failed", e);
        } finally {
            if (ObjectUtils.isNotNull(cursor)) cursor.close();
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
        return list;
    }

    /** 查询指定数量（limit）的记录日志，并排除指定的事件（id），根据 importanceLevel 和 ts 排序。
     *
     * @param limit 查询 limit 条事件
     * @param id 要排除的事件 id
     */
    public synchronized List<EventInfo> queryRecordLogsExcludingId(int limit, String id) {
        List<EventInfo> list = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getReadableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // Record logs are filtered to states 0 and 3, without the 4 that the track event
                // queries accept, and the row with the given eventId is left out.
                cursor = mSqLiteDatabase.rawQuery("select * from se_record_log where state in (?,?) and eventId != ? order by importanceLevel asc, ts asc limit ?",
                        new String[]{
                                String.valueOf(0),
                                String.valueOf(3),
                                id,
                                String.valueOf(limit),
                        });
                while (cursor.moveToNext()) {
                    EventInfo mEventBean = new EventInfo();
                    mEventBean.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                    mEventBean.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                    // Enrichment runs here with only eventData and eventId filled in, so
                    // AnalyticsPayloadEnricher sees default state, timestamps, name and
                    // importanceLevel. The track event queries enrich only after every field is
                    // set.
                    AnalyticsPayloadEnricher.enrichPayload(mEventBean);
                    mEventBean.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                    mEventBean.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                    mEventBean.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                    mEventBean.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                    mEventBean.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                    list.add(mEventBean);
                }
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            // Unlike the track event queries, failures on the record log table are only logged and
            // not sent to ErrorReporter.
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "find record log data by state failed", e);
        } finally {
            if (ObjectUtils.isNotNull(cursor)) cursor.close();
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
        return list;
    }

    /** 查询记录日志，取出满足 state = 指定状态（3），并根据 importanceLevel 和 ts 排序和限制数量（limit）的记录日志 */
    public synchronized List<EventInfo> queryRecordLogsByState(int limit) {
        List<EventInfo> list = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getReadableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // Only state 3 is selected, again ordered by importanceLevel and then ts and
                // capped at limit.
                cursor = mSqLiteDatabase.rawQuery("select * from se_record_log where state = ? order by importanceLevel asc, ts asc limit ?",
                        new String[]{
                                String.valueOf(3),
                                String.valueOf(limit)
                        });
                while (cursor.moveToNext()) {
                    EventInfo mEventBean = new EventInfo();
                    mEventBean.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                    mEventBean.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                    mEventBean.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                    mEventBean.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                    mEventBean.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                    mEventBean.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                    mEventBean.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                    // These rows are added without AnalyticsPayloadEnricher.enrichPayload, unlike
                    // those from queryRecordLogsExcludingId.
                    list.add(mEventBean);
                }
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "find record log data by state failed", e);
        } finally {
            if (ObjectUtils.isNotNull(cursor)) cursor.close();
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
        return list;
    }

    /** 判断数据库中是否包含 _appInstall 事件 */
    public synchronized boolean hasInstallEvent() {
        Cursor cursor = null;
        SQLiteDatabase mSqLiteDatabase = null;
        EventInfo info = null;
        try {
            mSqLiteDatabase = dbHelper.getReadableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // Matches every _appInstall row whatever its state, whereas queryInstallEvents
                // keeps only states 0, 3 and 4.
                cursor = mSqLiteDatabase.rawQuery("select * from se_track_event where trackEventName = ?",
                        new String[]{"_appInstall"});
                if (ObjectUtils.isNotNull(cursor)) {
                    // Each row replaces info, so after the loop it holds only the last row. Its
                    // contents are never returned; info is non-null exactly when at least one row
                    // matched, though enrichment still runs on every row.
                    while (cursor.moveToNext()) {
                        info = new EventInfo();
                        info.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                        info.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                        info.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                        info.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                        info.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                        info.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                        info.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                        AnalyticsPayloadEnricher.enrichPayload(info);
                    }
                    mSqLiteDatabase.setTransactionSuccessful();
                    // Returning from inside try still runs finally, which closes the cursor and
                    // commits the transaction marked successful just above.
                    if (ObjectUtils.isNotNull(info)) {
                        return true;
                    }
                }
                // Reached when no row matched or the cursor was null. With a null cursor,
                // setTransactionSuccessful was skipped, so the empty transaction is rolled back.
                return false;
            }
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "update  record log db failed", e);
        } finally {
            if (ObjectUtils.isNotNull(cursor)) cursor.close();
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
        // Reached after an exception or when the connection was null or closed, so false also
        // covers a database that could not be read.
        return false;
    }

    /** 从数据库中查询所有的 _appInstall 事件，但是只查询 state in [0,3,4] 的数据 */
    public List<EventInfo> queryInstallEvents() {
        // Not synchronized, unlike the other queries, so it can run while another thread is inside
        // a synchronized method of the same instance.
        List<EventInfo> list = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getReadableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // Filters on both the event name and states 3, 0 and 4. It has no ORDER BY or
                // LIMIT, so every matching row is returned in whatever order SQLite produces.
                cursor = mSqLiteDatabase.rawQuery("select * from se_track_event where trackEventName = ? and state in (?,?,?) ",
                        new String[]{
                                "_appInstall",
                                String.valueOf(3),
                                String.valueOf(0),
                                String.valueOf(4)
                        });
                while (cursor.moveToNext()) {
                    EventInfo mEventBean = new EventInfo();
                    mEventBean.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                    mEventBean.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                    mEventBean.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                    mEventBean.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                    mEventBean.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                    mEventBean.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                    mEventBean.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                    AnalyticsPayloadEnricher.enrichPayload(mEventBean);
                    list.add(mEventBean);
                }
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            ErrorReporter.reportTrackEvent(
                    20002,
                    e.toString(),
                    null,
                    "SolarEngineSDK.SeDbManager",
                    "findAppInstallOnly()",
                    0);
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "find event data by state failed", e);
        } finally {
            if (ObjectUtils.isNotNull(cursor)) cursor.close();
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
        return list;
    }

    // ---------- 初始化 ----------

    public synchronized void init(Context context) {
        // A null context only logs a warning and returns, leaving dbHelper unchanged, which is
        // null on a first call, so later methods keep failing inside their catch blocks.
        if (ObjectUtils.isNull(context)) {
            SdkManager.getInstance().getLogger().warn("SolarEngineSDK.SeDbManager", "database init falied,context is null");
            return;
        }
        // Each call builds a new helper and replaces the previous one; the old helper is not
        // closed here.
        dbHelper = new EventDbHelper(context);
    }

    // ---------- 插入 ----------

    /** 将单个 trackEvent 插入数据库。
     * 插入成功且为 _appInstall 事件时，将 install_insert 记为 true、install_state 记为 201；
     * 插入失败且为 _appInstall 事件时，将 install_insert 记为 false、install_state 记为 101。
     * @param bean 待插入的 trackEvent
     */
    public synchronized void insertTrackEvent(EventInfo bean) {
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getWritableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                ContentValues contentValues = new ContentValues();
                contentValues.put("eventData", bean.eventData);
                contentValues.put("eventId", bean.eventId);
                contentValues.put("ts", bean.ts);
                contentValues.put("state", bean.state);
                contentValues.put("tms", bean.tms);
                contentValues.put("trackEventName", bean.trackEventName);
                contentValues.put("importanceLevel", bean.importanceLevel);
                // insertOrThrow raises SQLException on failures such as a constraint violation.
                // That sends control to the catch, where an _appInstall insert is recorded as
                // failed.
                mSqLiteDatabase.insertOrThrow("se_track_event", null, contentValues);
                // The prefs writes and report below run after the transaction is marked successful
                // but before endTransaction in finally actually commits it.
                mSqLiteDatabase.setTransactionSuccessful();
                // 将 install_insert 状态记录为 true
                if (bean.trackEventName.equals("_appInstall")) {
                    // 201 pairs with install_insert true here, and 101 pairs with false in the
                    // catch, so the two keys change together for _appInstall events.
                    SolarEnginePrefs.putBoolean("install_insert", true);
                    SolarEnginePrefs.putInt("install_state", 201);
                    ErrorReporter.reportRecord(
                            20004,
                            "_appInstall event insert success",
                            bean,
                            "SolarEngineSDK.SeDbManager",
                            "insert()");
                }
            }
        } catch (Exception e) {
            // Any exception from building the values or inserting ends up here. For _appInstall
            // events the flags become false and 101, overwriting any earlier success values.
            if (bean.trackEventName.equals("_appInstall")) {
                SolarEnginePrefs.putBoolean("install_insert", false);
                SolarEnginePrefs.putInt("install_state", 101);
            }
            // The success report goes out only for _appInstall, but this 20004 report is sent for
            // every failed insert, with the event attached.
            ErrorReporter.reportRecord(
                    20004,
                    e.toString(),
                    bean,
                    "SolarEngineSDK.SeDbManager",
                    "insert()");
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "insert event to db failed", e);
        } finally {
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
    }

    /**
     * Adds one se_shunt row from the four strings through a bound execSQL. Failures are only
     * logged, and the caller gets no sign of whether the row was written.
     */
    public synchronized void insertShunt(String subjectId, String groupId, String entityId, String appkey) {
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getWritableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                mSqLiteDatabase.execSQL("insert into se_shunt(subjectId,groupId,entityId,appkey) values (?,?,?,?)",
                        new Object[]{subjectId, groupId, entityId, appkey});
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "insert se shunt to db failed", e);
        } finally {
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
    }

    /**
     * Writes the same seven fields as insertTrackEvent into se_record_log, using a bound execSQL
     * instead of ContentValues. Failures are only logged and change no install flags.
     */
    public synchronized void insertRecordLog(EventInfo bean) {
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getWritableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                mSqLiteDatabase.execSQL("insert into se_record_log(eventData,eventId,ts,state,tms,trackEventName,importanceLevel) values (?,?,?,?,?,?,?)",
                        new Object[]{bean.eventData, bean.eventId, bean.ts, bean.state, bean.tms,
                                bean.trackEventName, bean.importanceLevel});
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "insert recordlog to db failed", e);
        } finally {
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
    }

    // ---------- 删除 ----------

    /** 从数据库中按 eventId 删除指定的埋点事件
     *
     * @param events 待删除的 trackEvents
     */
    @SuppressLint("Recycle")
    public synchronized void removeTrackEvents(List<EventInfo> events) {
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getWritableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // One delete per event in a single transaction. If any delete throws,
                // setTransactionSuccessful is never reached and none of this call's deletions are
                // committed.
                for (EventInfo info : events) {
                    mSqLiteDatabase.delete("se_track_event",
                            "eventId = ?", new String[]{info.eventId});
                }
                // An empty list commits an empty transaction. An eventId held by several rows
                // removes all of them, and one absent from the table is ignored.
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            ErrorReporter.reportTrackEvent(
                    20002,
                    e.toString(),
                    null,
                    "SolarEngineSDK.SeDbManager",
                    "removeAll()",
                    0);
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "remove event from db failed", e);
        } finally {
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
    }

    @SuppressLint("Recycle")
    public synchronized void removeRecordLogs(List<EventInfo> events) {
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getWritableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // The text from IdJoiner.join is concatenated into the IN (...) list rather than
                // bound, so it has to form a valid SQL value list for the delete to run.
                String ids = IdJoiner.join(events);
                if (ObjectUtils.isNotEmpty(ids)) {
                    // When ObjectUtils.isNotEmpty rejects ids, no statement runs, yet the
                    // transaction is still marked successful.
                    mSqLiteDatabase.execSQL("delete from se_record_log where eventId in (" + ids + ")");
                }
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "remove  record log from db failed", e);
        } finally {
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
    }

    /** 删除数据库中超过10000条的埋点事件数据，根据 ts 排序
     *
     * @param numberOfEventsToRemove 待删除的个数
     */
    public synchronized void deleteExcessTrackEvents(int numberOfEventsToRemove) {
        Cursor cursor = null;
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getReadableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // 删除 state = 2 的数据
                mSqLiteDatabase.execSQL("delete from se_track_event where state = ?",
                        new Object[]{2});
                // Counts inside the same transaction after the state 2 delete above, so rows
                // removed there do not count toward the 10000 threshold.
                cursor = mSqLiteDatabase.rawQuery("select count(*) from se_track_event", null);
                // If the cursor is null or has no row, the trim is skipped but the state 2 delete
                // is still committed below.
                if (ObjectUtils.isNotNull(cursor) && cursor.moveToFirst()) {
                    // 未超过 10000 条时直接返回，本次事务不提交
                    if (cursor.getInt(0) <= 10000) {
                        // Skipping setTransactionSuccessful also rolls back the state 2 delete.
                        // For example, 10005 rows with 10 in state 2 count as 9995, the method
                        // returns, and those 10 rows remain.
                        return;
                    }
                    // 超过 10000 条时，按 ts 删除最早的 numberOfEventsToRemove 条数据
                    mSqLiteDatabase.execSQL("delete from se_track_event where ts in (select ts from se_track_event order by ts asc limit ?)",
                            new Object[]{numberOfEventsToRemove});
                    // The delete above matches by ts, not by id, so every row that shares a ts
                    // with one of the oldest numberOfEventsToRemove is removed. With limit 2 and
                    // ts values 100, 100, 100, 200, all three rows at 100 go. The delete count set
                    // here is the number requested, not the number removed.
                    TrackEvent trackEvent = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_DELETE, "", null, null, null);
                    trackEvent.setDeleteCount(numberOfEventsToRemove);
                    // The interceptor receives the delete event while the transaction is still
                    // open, before it is marked successful and committed in finally.
                    SolarEngine.getInstance().addInterceptor(trackEvent);
                }
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            ErrorReporter.reportTrackEvent(
                    20002,
                    e.toString(),
                    null,
                    "SolarEngineSDK.SeDbManager",
                    "findAllAndDelete(int limitNum)",
                    0);
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "find event nums and delete failed", e);
        } finally {
            if (ObjectUtils.isNotNull(cursor)) cursor.close();
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
    }

    /** 删除数据库中超过1000条的记录日志，根据 ts 排序
     *
     * @param numberOfRecordLogsToRemove 待删除的个数
     */
    public synchronized void deleteExcessRecordLogs(int numberOfRecordLogsToRemove) {
        Cursor cursor = null;
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getReadableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // As with track events, state 2 rows are deleted first, inside the transaction
                // whose fate the count check decides.
                mSqLiteDatabase.execSQL("delete from se_record_log where state = ?", new Object[]{2});
                cursor = mSqLiteDatabase.rawQuery("select count(*) from se_record_log", null);
                if (ObjectUtils.isNotNull(cursor)) {
                    cursor.moveToFirst();
                    // 未超过 1000 条时直接返回，本次事务不提交
                    if (cursor.getInt(0) <= 1000) {
                        // At 1000 rows or fewer after the state 2 delete, returning here rolls
                        // that delete back as well.
                        return;
                    }
                    // Also deletes by ts, so ties at the cutoff can remove more rows than
                    // requested. Unlike the track event trim, nothing is sent to an interceptor.
                    mSqLiteDatabase.execSQL("delete from se_record_log where ts in (select ts from se_record_log order by ts asc limit ?)"
                            , new Object[]{numberOfRecordLogsToRemove});
                }
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            // Failures here are only logged.
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "find record log nums and delete failed", e);
        } finally {
            if (ObjectUtils.isNotNull(cursor)) cursor.close();
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
    }

    // ---------- 更新 ----------

    /** 更新多条埋点事件的状态
     *
     * @param events 待更新的埋点事件
     * @param state 更新之后的状态
     */
    public synchronized void updateTrackEventsState(List<EventInfo> events, int state) {
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getWritableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // One update per event, keyed by eventId. An eventId with no row changes nothing
                // and raises no error. A null list throws inside try and is reported, and an empty
                // list commits nothing.
                for (EventInfo info : events) {
                    ContentValues values = new ContentValues();
                    values.put("state", state);
                    mSqLiteDatabase.update("se_track_event",
                            values,
                            "eventId = ?",
                            new String[]{info.eventId});
                }
                mSqLiteDatabase.setTransactionSuccessful();
                // The objects get the new state only after every update has succeeded. If any
                // update throws, they keep their old state while the database rolls back.
                for (EventInfo event : events) {
                    event.state = state;
                }
            }
        } catch (Exception e) {
            ErrorReporter.reportTrackEvent(
                    20002,
                    e.toString(),
                    null,
                    "SolarEngineSDK.SeDbManager",
                    "updateAll(List<EventInfo> needReportEvents, int state)",
                    0
            );
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "update event db failed", e);
        } finally {
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
    }

    /** 将 state = 1 的埋点事件更新为指定的 state
     * @param state 等待更新的 state
     */
    public void updateAllTrackEventsState(int state) {
        // Not synchronized, unlike updateTrackEventsState. Every row in state 1 moves to the given
        // state in one statement. For example, passing 3 makes those rows eligible again for
        // queryTrackEventsByLimit and queryTrackEventsByStates.
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getWritableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("state", state);
                mSqLiteDatabase.update("se_track_event", values, "state = ?",
                        new String[]{String.valueOf(1)});
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            ErrorReporter.reportTrackEvent(
                    20002,
                    e.toString(),
                    null,
                    "SolarEngineSDK.SeDbManager",
                    "updateAll(int state)",
                    0
            );
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "update event db failed", e);
        } finally {
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
    }

    /**
     * Sets the state of every se_record_log row whose eventId is among the events, then copies
     * that state onto the objects. Failures are only logged.
     */
    public synchronized void updateRecordLogsState(List<EventInfo> events, int state) {
        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = dbHelper.getWritableDatabase();
            if (!ObjectUtils.isNull(mSqLiteDatabase) && mSqLiteDatabase.isOpen()) {
                mSqLiteDatabase.beginTransaction();
                // The ids text is concatenated into the IN list while state is bound as an
                // argument. When ids is empty, no row changes.
                String ids = IdJoiner.join(events);
                if (ObjectUtils.isNotEmpty(ids)) {
                    mSqLiteDatabase.execSQL("update se_record_log set state = ? where eventId in (" + ids + ")",
                            new Object[]{state});
                }
                // The objects are updated before the transaction is marked successful, and even
                // when ids was empty and no row was updated.
                for (EventInfo event : events) {
                    event.state = state;
                }
                mSqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SeDbManager", "update  record log db failed", e);
        } finally {
            if (ObjectUtils.isNotNull(mSqLiteDatabase)) mSqLiteDatabase.endTransaction();
        }
    }

    /**
     * Lazy holder: INSTANCE is built when this class is first initialized, on first use such as
     * the first getInstance call. It starts with a null dbHelper until init runs.
     */
    public static final class SingletonHolder {
        public static final EventDbManager INSTANCE = new EventDbManager();

        public static EventDbManager getInstance() {
            return INSTANCE;
        }
    }
}
