/*
 * Lets Room store a List<PointEneity> column as JSON text through one shared Gson instance, and
 * passes null through unchanged in both directions.
 */
package com.beldanix.xg.sql;

import com.beldanix.xg.bean.entity.PointEneity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room 类型转换：点位列表与 JSON 文本互转
 */
public class TypeConverter {

    private static final Gson GSON = new Gson();

    @androidx.room.TypeConverter
    public static String fromPointList(List<PointEneity> points) {
        return points == null ? null : GSON.toJson(points);
    }

    @androidx.room.TypeConverter
    public static List<PointEneity> toPointList(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PointEneity objects rather than maps.
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<PointEneity>>() {
        }.getType());
    }
}
