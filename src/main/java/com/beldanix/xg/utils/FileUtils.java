/*
 * Static file and JSON helpers that treat a null or empty path as absent and missing JSON text as
 * an empty list, so getObjectList never returns null.
 */
package com.beldanix.xg.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * 删除文件；路径为空或文件不存在时返回 false
     */
    public static boolean delete(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * 把 JSON 数组文本解析为列表；文本为空时返回空列表（不为 null）
     */
    public static <T> List<T> getObjectList(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // getParameterized builds the List-of-cls type at run time, so Gson creates cls objects
        // instead of maps.
        List<T> list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
