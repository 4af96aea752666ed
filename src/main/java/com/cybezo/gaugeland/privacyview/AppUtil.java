package com.cybezo.gaugeland.privacyview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.hhw.da.core.DaStar;

import java.util.Random;

public class AppUtil {

    /**
     * The channel the build was made for, from the manifest's CHANNEL meta-data; "" when absent.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 随机展示插屏广告: about one screen in three asks for an interstitial.
     */
    public static void RandomChapin(Activity activity) {
        if (new Random().nextInt(3) == 0) {
            DaStar.get().getDaChapinAd(activity);
        }
    }
}
