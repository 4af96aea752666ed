/*
 * Keeps two boolean flags, each in its own private preferences file. Privacy agreement is stored
 * under "statu" in "AgreePrivacy", and the walk hint under "walkhint" in "settings". Both read
 * false until set.
 */
package com.cybezo.gaugeland.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存储数据的工具类
 *
 */

public class SharedPreferencesUtil {

    /**
     * This returns false until setAgreePrivacy has stored a value.
     */
    public static boolean getAgreePrivacy(Context context){
        //通过上下文，获得指定的sp
        SharedPreferences sp =context.getSharedPreferences("AgreePrivacy",Context.MODE_PRIVATE);
        //获得指定key的value,如果没找到就给个默认值
        return sp.getBoolean("statu",false);
    }

    public static void setAgreePrivacy(Context context,boolean agreePrivacy){
        SharedPreferences sp =context.getSharedPreferences("AgreePrivacy",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putBoolean("statu",agreePrivacy);
        // apply() updates the in-memory value at once, so a following getAgreePrivacy sees it. The
        // disk write is done later.
        editor.apply();
    }

    /**
     * This returns false until setWalkHint has stored a value.
     */
    public static boolean getWalkHint(Context context){
        //通过上下文，获得指定的sp
        SharedPreferences sp =context.getSharedPreferences("settings",Context.MODE_PRIVATE);
        //获得指定key的value,如果没找到就给个默认值
        return sp.getBoolean("walkhint",false);
    }

    public static void setWalkHint(Context context,boolean walkHint){
        SharedPreferences sp =context.getSharedPreferences("settings",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putBoolean("walkhint",walkHint);
        // A getWalkHint call right after this sees the new value, even before the disk write
        // finishes.
        editor.apply();
    }
}
