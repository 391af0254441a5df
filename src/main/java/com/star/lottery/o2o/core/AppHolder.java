/*
 * Holds process-wide app state: the application context and channel stored by init, a shared Gson,
 * the current session, and AppInfo, SystemInfo, DeviceInfo and Security objects built on first
 * request. Before init, type adapters collect in a builder; init turns that builder into the Gson,
 * and after that the register methods do nothing. Each lazy getter throws if init has not stored a
 * context yet. It then uses double-checked locking on one shared monitor, so each object is built
 * once and reused for the life of the process.
 */
package com.star.lottery.o2o.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.classes.GsonArrayAdapter;
import com.star.lottery.o2o.core.defines.ColorType;
import com.star.lottery.o2o.core.defines.ForumBoardOperateType;
import com.star.lottery.o2o.core.defines.LotteryIssueCenterType;
import com.star.lottery.o2o.core.defines.PayMode;
import com.star.lottery.o2o.core.defines.PayType;
import com.star.lottery.o2o.core.defines.SexType;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.reactive.ReadonlyValue;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.models.AppInfo;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.Cipher;
import com.star.lottery.o2o.core.models.DeviceInfo;
import com.star.lottery.o2o.core.models.EncryptInfo;
import com.star.lottery.o2o.core.models.Security;
import com.star.lottery.o2o.core.models.SessionInfo;
import com.star.lottery.o2o.core.models.SystemInfo;
import com.star.lottery.o2o.core.models.Version;
import com.star.lottery.o2o.core.utils.MetaDataUtil;
import com.star.lottery.o2o.core.utils.NetworkUtil;
import com.star.lottery.o2o.core.utils.NumberUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 应用程序的持有对象，用于存储application获得的信息
 */
public final class AppHolder {
    /**
     * One monitor shared by all four lazy getters, so while one object is being built the other
     * getters wait for it to finish.
     */
    private final static Object lock = new Object();
    /**
     * Serializes writers in setSessionInfo only; readers go straight to the volatile field without
     * taking this lock.
     */
    private final static ReentrantLock sessionLock = new ReentrantLock();
    /**
     * These fields are volatile so that an object assigned inside a synchronized block is seen
     * fully built by threads that read it on the unlocked fast path.
     */
    private static volatile Context appContext;
    private static volatile Security security;
    private static volatile AppInfo appInfo;
    private static volatile SystemInfo systemInfo;
    private static volatile DeviceInfo deviceInfo;
    private static volatile SessionInfo sessionInfo;
    /**
     * Null until init runs, so getGson returns null before then.
     */
    private static Gson gson;
    private static boolean debugFlag = false;
    /**
     * Observable integer starting at 0. setVersionCounter pushes new values, and
     * getVersionCounterRef hands out a read-only view of it.
     */
    private static ValueSubject<Integer> versionCounter = ValueSubject.create(0);
    /**
     * Reassigned by each register call; it only becomes a Gson when init calls create.
     */
    private static GsonBuilder gsonBuilder;
    private static String channel;

    static {
        // Built at class load: HTML escaping is off, dates use the pattern yyyy-MM-dd HH:mm:ss,
        // and custom adapters handle ArrayWrapper, query params and the define types.
        gsonBuilder = new GsonBuilder()
                .disableHtmlEscaping()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(ArrayWrapper.class, GsonArrayAdapter.create())
                .registerTypeAdapter(BasicData.QueryParams.class, BasicData.QueryParams.TypeAdapter.create())
                .registerTypeAdapter(LotteryIssueCenterType.class, LotteryIssueCenterType.TypeAdapter.create())
                .registerTypeAdapter(SexType.class, SexType.TypeAdapter.create())
                .registerTypeAdapter(UserType.class, UserType.TypeAdapter.create())
                .registerTypeAdapter(ColorType.class, ColorType.TypeAdapter.create())
                .registerTypeAdapter(PayType.class, PayType.TypeAdapter.create())
                .registerTypeAdapter(PayMode.class, PayMode.TypeAdapter.create())
                .registerTypeAdapter(ForumBoardOperateType.class, ForumBoardOperateType.TypeAdapter.create());
    }

    private AppHolder() {

    }

    public static Gson getGson() {
        return gson;
    }

    public static void setVersionCounter(int newValue) {
        versionCounter.set(newValue);
    }

    /**
     * Must run before any getter that needs the context. It also freezes the Gson configuration,
     * so adapters registered later are ignored. A second call rebuilds gson from the same builder.
     */
    public static void init(Application application,Context context,String channel){
        AppHolder.appContext = context;
        AppHolder.channel = channel;
        gson = gsonBuilder.create();
    }

    /**
     * Only takes effect while gson is still null; once init has built it, the factory is dropped
     * without any error.
     */
    public static void registerTypeAdapterFactory(TypeAdapterFactory typeAdapterFactory) {
        if (gson == null) {
            gsonBuilder = gsonBuilder.registerTypeAdapterFactory(typeAdapterFactory);
        }
    }

    /**
     * Passing null clears the session. If nothing is stored and null is passed, it returns early
     * without writing.
     */
    public static void setSessionInfo(SessionInfo sessionInfo) {
        sessionLock.lock();
        try {
            if (sessionInfo == null && AppHolder.sessionInfo == null) {
                return;
            }
            AppHolder.sessionInfo = sessionInfo;
        } finally {
            sessionLock.unlock();
        }
    }

    /**
     * Same rule as the factory variant: the registration only counts if it happens before init.
     */
    public static void registerTypeAdapter(Type type, Object val) {
        if (gson == null) {
            gsonBuilder = gsonBuilder.registerTypeAdapter(type, val);
        }
    }

    public static void setDebug(boolean debug) {
        debugFlag = debug;
    }

    public static String getAppKey(){
        return channel;
    }

    /**
     * Decided by the FLAG_DEBUGGABLE bit of the installed app's ApplicationInfo. It needs init to
     * have run, because appContext is dereferenced here.
     */
    public static boolean isDebug() {
        return (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static ReadonlyValue getVersionCounterRef() {
        return versionCounter.getReadonlyRef();
    }

    public static Context getContext() {
        return appContext;
    }

    public static SessionInfo getSessionInfo(){
        return sessionInfo;
    }


    /**
     * 判断当前的Session是否过期
     *
     * @return true: 过期, false: 未过期
     */
    public static boolean isSessionExpired() {
        // Copies the volatile field into a local, so the null check and isExpired act on the same
        // object even if setSessionInfo runs at the same moment. A missing session counts as
        // expired.
        SessionInfo s = sessionInfo;
        return s == null || s.isExpired();
    }

    /**
     * 获取安全相关的信息
     *
     * @return Security对象
     */
    public static Security getSecurity() {
        if (appContext == null) {
            throw new RuntimeException("The application context has not been set.");
        }

        // Fast path that needs no lock once the object exists.
        if (security != null) {
            return security;
        }

        synchronized (lock) {
            // Checks again after taking the lock, because another thread may have built the object
            // while this one was waiting.
            if (security != null) {
                return security;
            }

            // Both keys come from Secrecy, are wrapped by its native asymmetricEncrypt and are
            // Base64-encoded before being stored. The Cipher's last three arguments are left null.
            Cipher cipher = new Cipher(
                    Secrecy.getInstance().encryptToBase64(Secrecy.getEncryptKey()),
                    Secrecy.getInstance().getEncryptAlgorithm(),
                    null,
                    null,
                    null
            );

            EncryptInfo encryptInfo = new EncryptInfo(
                    Secrecy.getInstance().encryptToBase64(Secrecy.getSignatureKey()),
                    Secrecy.getInstance().getSignatureAlgorithm());

            security = new Security(cipher, encryptInfo);
        }
        return security;
    }

    /**
     * 获取应用程序的信息
     *
     * @return AppInfo对象
     */
    public static AppInfo getAppInfo() {
        // Builds and caches AppInfo from three parts: a Version read from PackageManager, which
        // may be null, and an app type and agent read from manifest meta-data whose key names are
        // string resources.
        if (appContext == null) {
            throw new RuntimeException("The application context has not been set.");
        }

        if (appInfo != null) {
            return appInfo;
        }

        synchronized (lock) {
            if (appInfo != null) {
                return appInfo;
            }

            Version version = getVersion();
            int appType = NumberUtil.parseInt(MetaDataUtil.getString(appContext.getString(R.string.core_meta_data_name_app_type)));
            String agent = MetaDataUtil.getString(appContext.getString(R.string.core_meta_data_name_agent));
            appInfo = new AppInfo(version, appType, agent);
        }
        return appInfo;
    }

    /**
     * 获取系统的信息
     *
     * @return SystemInfo对象
     */
    public static SystemInfo getSystemInfo() {
        if (appContext == null) {
            throw new RuntimeException("The application context has not been set.");
        }

        if (systemInfo != null) {
            return systemInfo;
        }

        synchronized (lock) {
            if (systemInfo != null) {
                return systemInfo;
            }

            // Computed once and cached, so the network type reflects the moment of the first call
            // and is not updated afterwards.
            String osVersion = String.format("android_%s", android.os.Build.VERSION.RELEASE);
            String network = NetworkUtil.getNetworkType();
            systemInfo = new SystemInfo(osVersion, network);
        }
        return systemInfo;
    }

    /**
     * 获取设备的硬件信息，用于标识设备的唯一性
     *
     * @return DeviceInfo对象
     */
    public static DeviceInfo getDeviceInfo() {
        // Gathers the device identifiers once and caches them. Each sub-step handles its own
        // failure, so the object is still built when some fields are null.
        if (appContext == null) {
            throw new RuntimeException("The application context has not been set.");
        }

        if (deviceInfo != null) {
            return deviceInfo;
        }

        synchronized (lock) {
            if (deviceInfo != null) {
                return deviceInfo;
            }

            //设备唯一标识
            String deviceId = getDeviceId();
            //屏幕信息。ex：1080x1584 - 480dpi
            String screenInfo = getScreenInfo();
            // Mac地址
            String macAddress = getMacAddress();
            // subscriberId
            String subscriberId = null;
            // getSubscriberId can throw, for example a SecurityException when the phone-state
            // permission is missing. The error is logged and subscriberId stays null.
            try {
                TelephonyManager tm = (TelephonyManager) AppHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                subscriberId = tm.getSubscriberId();
            } catch (Exception e) {
                Log.e("AppHolder", "获取imsi错误", e);
            }
            //型号、厂商、系统版本等
            String modelHash = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            String osVersion = Build.VERSION.RELEASE;
            String buildId = Build.ID;
            // Read from /proc/meminfo; the value is 0 if that read fails.
            long totalMemory = getTotalMemory();

            deviceInfo = new DeviceInfo(deviceId, screenInfo, macAddress, subscriberId, modelHash, manufacturer, osVersion,
                    buildId, totalMemory);
        }
        return deviceInfo;
    }

    //得到Mac地址
    public static String getMacAddress() {
        // Returns null when there is no context, no Wi-Fi service or no connection info. Any
        // exception is swallowed, so callers only ever see null or the address string.
        String result = null;
        if (null == appContext) {
            return result;
        }
        try {
            WifiManager wifiMgr = (WifiManager)
                    appContext.getSystemService(Context.WIFI_SERVICE);
            if (null == wifiMgr) {
                return result;
            }
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            if (null == wifiInfo) {
                return result;
            }
            result = wifiInfo.getMacAddress();
        } catch (Exception e) {
        }
        return result;
    }

    //获取内存大小，得到的是字节数
    public static long getTotalMemory() {
        // Parses only the first line of /proc/meminfo. For example, "MemTotal:  3809804 kB"
        // becomes "MemTotal:3809804" once spaces and kB are stripped. The part after ":" is then
        // multiplied by 1024, giving 3901239296 bytes. Any failure is logged and 0 is returned.
        long initial_memory = 0;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            String memInfo = bufferedReader.readLine();
            bufferedReader.close();
            memInfo = memInfo.replace(" ", "");
            memInfo = memInfo.replace("kB", "");
            // Integer.valueOf limits the kB figure to the int range. The multiplication uses the
            // long literal 1024L, so the byte count is computed as a long.
            initial_memory = Integer.valueOf(memInfo.split(":")[1]) * 1024L;
        } catch (Exception e) {
            Log.e("AppHolder", e.getMessage());
        }
        return initial_memory;
    }


    /*
        获取本地版本号
     */
    private static Version getVersion() {
        // Returns null if PackageManager cannot find this app's own package name.
        if (appContext == null) {
            throw new RuntimeException("The application context has not been set.");
        }
        try {
            PackageManager pm = appContext.getPackageManager();
            assert pm != null;
            PackageInfo pi = pm.getPackageInfo(appContext.getPackageName(), 0);
            return new Version(pi.versionCode, pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /*
     * 获取设备id用于unique标识该设备
     */
    private static String getDeviceId() {
        // Returns a UUID string. The high 64 bits hold the ANDROID_ID hash, or 0 when there is
        // none. The low 64 bits combine the telephony device id hash with the serial hash. Missing
        // ids are replaced by empty strings; any other failure gives null.
        if (appContext == null) {
            return null;
        }
        try {
            final TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = null;
            try {
                deviceId = tm.getDeviceId();
            } catch (Exception e) {
                Log.e("AppHolder", "获取设备Id错误", e);
            }

            String serialId = Build.SERIAL;
            final String androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (null == deviceId) {
                deviceId = "";
            }
            if (null == serialId) {
                serialId = "";
            }

            long mostSignificantBits = (null == androidId) ? 0 : androidId.hashCode();
            // The device id hash is shifted into the upper 32 bits and the serial hash is ORed
            // into the lower 32. For example, hashes 0x1 and 0x2 give 0x0000000100000002.
            long leastSignificantBits = ((long) deviceId.hashCode() << 32) | (long) serialId.hashCode();
            return new UUID(mostSignificantBits, leastSignificantBits).toString();
        } catch (Exception e) {
            Log.e("AppHolder", "生成设备ID失败.", e);
            return null;
        }
    }

    /*
        获取屏幕的参数信息，返回的格式如 1920x1080 - 490dpi
     */
    private static String getScreenInfo() {
        // Format is width x height - dpi, for example 1080x1584 - 480dpi. There is no context
        // check here; the only caller, getDeviceInfo, has already checked it.
        final DisplayMetrics metrics = new DisplayMetrics();
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels + "x" + metrics.heightPixels + " - " + metrics.densityDpi + "dpi";
    }
}
