/*
 * Initializes the HyDJ SDK once per process, before any activity is created, with the appId and
 * appKey read from the application meta-data. The result is logged through the init callback, and
 * onTerminate passes shutdown to the same SDK instance. Keys are read with the same
 * "APP:"-stripping helper as MainActivity, so a missing key is passed on as an empty string.
 */
package com.syrivio.danji;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

public class XMApplication extends Application {
    private static final String TAG = "SampleStudio";

    @Override
    public void onCreate() {
        super.onCreate();

        HyDJ.init(this, getAppInit("appId"), getAppInit("appKey"), new InitCallback() {
            @Override
            public void onInitCompleted() {
                Log.i(TAG, "=======654=================AppId：" + getAppInit("appId"));
                // The key is logged as a fixed mask, so its value never reaches the log, unlike
                // the appId above.
                Log.i(TAG, "=======654=================AppKey：***");
                Log.i(TAG, "========================初始化成功.");
            }

            @Override
            public void onInitFail(String reason) {
                Log.i(TAG, "========================初始化失败. " + reason);
            }
        });
    }

    /**
     * 读取配置文件参数
     *
     * @param getAppInitName meta-data 键名
     * @return 去掉 "APP:" 前缀后的值，出错时为空串
     */
    private String getAppInit(String getAppInitName) {
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(getAppInitName).replace("APP:", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        HyDJ.getInstance().onTerminate(this);
    }
}
