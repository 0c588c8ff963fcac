/*
 * Saves NotificationEntity rows to the notifications table for coroutine callers. The constructor
 * builds one insertion adapter, tied to the database, that holds the INSERT OR REPLACE statement
 * and copies an entity's five fields into its placeholders. insert hands that adapter call to
 * CoroutinesRoom, which runs it in a transaction and resumes the caller when it is done.
 */
package za.co.normelix.malaicha.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import za.co.normelix.malaicha.db.model.NotificationEntity;

@SuppressWarnings("unchecked")
public final class NotificationDaoImpl implements NotificationDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<? super NotificationEntity> __insertionAdapterOfNotificationEntity;

    public NotificationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite picks a new key; a nonzero id
                // replaces any existing row with that key.
                return "INSERT OR REPLACE INTO `notifications`(`id`,`title`,`contentText`,`imageUrl`,`bigText`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NotificationEntity value) {
                statement.bindLong(1, value.getId());
                // Null fields go through bindNull because bindString rejects null; the same
                // pattern repeats for each text column.
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getContentText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContentText());
                }
                if (value.getImageUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getImageUrl());
                }
                if (value.getBigText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getBigText());
                }
            }
        };
    }

    @Override
    public Object insert(final NotificationEntity notificationEntity, Continuation<? super Unit> continuation) {
        // The true flag marks the work as a transaction, so Room runs the callable on its own
        // executor while the continuation waits for Unit.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfNotificationEntity.insert(notificationEntity);
                    // Skipped if insert throws, so endTransaction then rolls the row back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
