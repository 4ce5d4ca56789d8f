// Stand-in for Tencent MMKV (com.tencent:mmkv, native only): a key-value store kept in the app's SharedPreferences file "mmkv".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static MMKV sDefault;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /**
     * Opens the store of this app; returns the folder the store lives in.
     */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sDefault = new MMKV(app.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
        return app.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (sDefault == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return sDefault;
    }

    public boolean encode(String key, int value) {
        return mPrefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return mPrefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return mPrefs.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        // SharedPreferences has no double; its bits are kept as a long.
        return mPrefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    /**
     * A null value removes the key.
     */
    public boolean encode(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    /**
     * Null when the key is absent or holds no string.
     */
    public String decodeString(String key) {
        Object value = mPrefs.getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * 0 when the key is absent or holds no long (e.g. a string was written under it).
     */
    public long decodeLong(String key) {
        Object value = mPrefs.getAll().get(key);
        return value instanceof Long ? (Long) value : 0L;
    }
}
