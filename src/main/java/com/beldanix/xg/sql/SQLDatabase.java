/*
 * Room database holding the cached tasks, point lists, pending events and clock-card records,
 * exposed as one process-wide instance through getInstance.
 */
package com.beldanix.xg.sql;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.beldanix.xg.bean.entity.PointList;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.request.ClockCardRequest;
import com.beldanix.xg.bean.request.SaveEventRequest;

/**
 * Changing any listed entity's columns without raising version makes Room refuse to open the
 * existing database.
 */
@Database(entities = {ClockCardRequest.class, TaskEntity.class, SaveEventRequest.class, PointList.class}, version = 1, exportSchema = false)
@TypeConverters({TypeConverter.class})
public abstract class SQLDatabase extends RoomDatabase {
    private static SQLDatabase INSTANCE;

    // Synchronized so concurrent first calls build only one instance. Later calls ignore context.
    public static synchronized SQLDatabase getInstance(Context context) {
        if (INSTANCE == null) {

            // The application context keeps no caller's context alive, and allowMainThreadQueries
            // lets DAO calls run on the UI thread.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), SQLDatabase.class, "beldanix_manager")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    public abstract CacheEntityDao getCacheEntityDao();
}
