package com.game.plugin.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;

import com.game.plugin.Direction;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.interfaces.PluginActivityLifecycleCallbacks;
import com.game.plugin.utils.BitmapUtils;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.utils.LoggerUtils;
import com.game.plugin.utils.PluginUtils;
import com.game.plugin.utils.SocketUtils;
import com.game.plugin.utils.dex.MultiDex;
import com.game.plugin.widget.FWDataUtils;

import java.util.List;
import java.util.Locale;

public class PluginApplication {

    private byte[] bytes = new byte[4096];

    public static PluginApplication mApp;

    static {
        System.loadLibrary("mod");
    }

    private List<CrackItemData> mCrackDataList;

    private Direction direction;

    private SharedPreferences mSharedPreferences;

    private static final String TAG = PluginApplication.class.getSimpleName();

    private boolean isChinese;

    private static int iconIndex = 0;

    public static int getIconIndex() {
        return iconIndex;
    }

    public static Application mApplication;

    public boolean check(Context paramContext)
    {
        if(!isOpenDialog) return true;
        try {
            mApplication.getPackageManager().getPackageInfo("com.lion.market", 0);
            return true;
        } catch (Exception localException) {
            System.exit(0);
            return false;
        }
    }

    public static boolean isChinese() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            locale = LocaleList.getDefault().get(0);
        else
            locale = Locale.getDefault();
        if ("US".equals(locale.getCountry()))
            locale = mApplication.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        return Locale.CHINA.getLanguage().equals(language) || Locale.CHINESE.getLanguage().equals(language) || Locale.TAIWAN.getLanguage().equals(language) || Locale.TRADITIONAL_CHINESE.getLanguage().equals(language) || Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language);
    }

    public void onCreate()
    {
        mApp = this;
    }

    public String getPackageName()
    {
        return mApplication.getPackageName();
    }

    protected void attachBaseContext(Application context)
    {
        mApplication = context;
        MultiDex.install(context);
        SocketUtils.getIns().setApplication(context);
        FWDataUtils.getIns().attachApplication(context);
        LoggerUtils.i("FWDataUtils");
        PluginUtils.attachApplication(context);
        DisplayUtils.getIns().initApplication(context);
        BitmapUtils.getIns().attach(context);
    }

    public static void attachApplication(Application app) {
    }

    public static void attachApplication(Application app,List<CrackItemData> crackDataList,boolean isChinese, boolean dialog,int index) {

        Context context = app.getApplicationContext();
        iconIndex = index;
        LoggerUtils.i("context---" + context);
        if(context instanceof Application) {
            LoggerUtils.i("attachApplication 0");
            Application application = (Application) context;
            application.registerActivityLifecycleCallbacks(new PluginActivityLifecycleCallbacks());
            isOpenDialog = dialog;
            LoggerUtils.i("attachApplication");
            PluginApplication pluginApplication = new PluginApplication();
            pluginApplication.mCrackDataList = crackDataList;
            pluginApplication.isChinese = isChinese;
            pluginApplication.direction = Direction.RIGHT_CENTER;
            LoggerUtils.i("attachApplication 2");
            pluginApplication.attachBaseContext(application);
            pluginApplication.onCreate();
        }

    }

    public static void attachApplication(Application app,List<CrackItemData> crackDataList,boolean isChinese, boolean dialog) {
        Context context = app.getApplicationContext();

        if(isChinese) {
            iconIndex = 3;
        }

        LoggerUtils.i("context---" + context);
        if(context instanceof Application) {
            LoggerUtils.i("attachApplication 0");
            Application application = (Application) context;
            application.registerActivityLifecycleCallbacks(new PluginActivityLifecycleCallbacks());
            isOpenDialog = dialog;
            LoggerUtils.i("attachApplication");
            PluginApplication pluginApplication = new PluginApplication();
            pluginApplication.mCrackDataList = crackDataList;
            pluginApplication.isChinese = isChinese;
            pluginApplication.direction = Direction.RIGHT_CENTER;
            LoggerUtils.i("attachApplication 2");
            pluginApplication.attachBaseContext(application);
            pluginApplication.onCreate();
        }

    }

    public static void attachApplication(Application app, Direction direction, boolean isChinese,List<CrackItemData> crackDataList) {
        app.registerActivityLifecycleCallbacks(new PluginActivityLifecycleCallbacks());

        PluginApplication pluginApplication = new PluginApplication();

        pluginApplication.mCrackDataList = crackDataList;
        pluginApplication.direction = direction;
        pluginApplication.isChinese = isChinese;
        pluginApplication.attachBaseContext(app);
        pluginApplication.onCreate();
    }

    private static boolean isOpenDialog;

    private void copySignature() {}

    public byte[] getSignatures()
    {
        return this.bytes;
    }

    public List<CrackItemData> getCrackDataList() {
        return mCrackDataList;
    }

    public Direction getDirection()
    {
        return this.direction;
    }

    public boolean isIconChinese() {
        return this.isChinese;
    }
}
