/*
 * Gives static put, get, remove and contains helpers over the single private preferences file
 * FILE_NAME. put and get pick the typed SharedPreferences call from the runtime class of the value
 * or of the default. Every write goes through SharedPreferencesCompat, which calls Editor.apply by
 * reflection when it can and otherwise falls back to commit.
 */
package com.cybezo.gaugeland.privacyview;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtil {

    /**
     * All methods in this class read and write this one file, so keys from different callers share
     * a single namespace.
     */
    public static final String FILE_NAME = "share_data";

    /**
     * 存储
     * @param context
     * @param key
     * @param object
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The first instanceof that matches decides the stored type. Reads must later pass a
        // default of the same class, because a getter of the wrong type on an existing key throws
        // ClassCastException.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other non-null object is stored as its toString() text and can only be read back
            // as a String. A null object writes nothing, but the empty edit is still applied.
            if(object != null){
                editor.putString(key, object.toString());
            }
        }

        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 获取保存的属性
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);

        // The class of defaultObject chooses the getter, and the default is returned when the key
        // is missing. A null default or an unsupported class returns null without reading the
        // file, even if the key exists.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }

    /**
     * 移除
     * @param context
     * @param key
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removing a key that does not exist is allowed and just applies an empty change.
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     * @param context
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // This is true for a key of any stored type, including values written by toString().
        return sp.contains(key);
    }


    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }


    /**
     * 版本兼容的保存
     */
    private static class SharedPreferencesCompat {
        /**
         * The lookup runs once, when this nested class is first loaded, and the result is reused
         * for every write.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                // The lookup is by name and empty parameter list, so it finds the no-argument
                // apply() on Editor.
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            // A null here makes every later write take the commit() path.
            return null;
        }

        /**
         * 如果找到apply则使用apply执行，否则使用commit
         *
         * @param editor
         */
        public static void apply(SharedPreferences.Editor editor) {
            // Any of the caught reflection failures falls through to the synchronous commit(). A
            // successful invoke returns early, so the edit is never written twice.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
