/*
 * Keeps the one in-memory BasicData. At construction it is seeded from SharedPreferences or,
 * outside debug builds, from a bundled asset; after that it is refreshed from the server. refresh
 * starts a request guarded by the loading flag. On success, BasicDataSuccessAction calls saveData,
 * which merges the result and persists it; BasicDataFinallyAction then clears the flag. getData
 * and query return null while no data is held.
 */
package com.star.lottery.o2o.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.requests.BaseDataRequest;
import com.star.lottery.o2o.core.utils.ResUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Func1;

public final class BasicDataManager {
    private final static Object lock = new Object();
    private static BasicDataManager instance = null;
    /**
     * Package-private so that BasicDataFinallyAction can reset it when a request ends.
     */
    final AtomicBoolean loading;
    private final ValueSubject<BasicData> dataHolder;
    private final SharedPreferences preferences;
    private String dataSource;

    private BasicDataManager() {
        this.loading = new AtomicBoolean(false);
        // Needs AppHolder.init to have run, since the constructor reads the app context.
        this.preferences = AppHolder.getContext().getSharedPreferences("BASE_DATA", Context.MODE_PRIVATE);

        String value = this.preferences.getString("KEY_DATA", null);
        int structureVersion = -1;
        // Stored JSON is used only when its saved structure version equals
        // BasicData.STRUCTURE_VERSION. The asset is tagged with the current version.
        if (!TextUtils.isEmpty(value)) {
            structureVersion = this.preferences.getInt("KEY_STRUCTURE_VERSION", -1);
        } else if (!AppHolder.isDebug()) {
            value = ResUtil.getAssetsText("BasicData.json");
            if (value != null) {
                structureVersion = BasicData.STRUCTURE_VERSION;
            }
        }

        BasicData data = null;
        if (structureVersion == BasicData.STRUCTURE_VERSION && !TextUtils.isEmpty(value)) {
            try {
                data = JsonUtil.fromJson(value, BasicData.class);
            } catch (Exception ex) {
                Log.e("BasicDataManager", "读取本地基础数据错误", ex);
            }
        }

        // Removes stored JSON that was missing, had an older structure version or failed to parse,
        // so it is not read again on the next launch.
        if (data == null) {
            this.preferences.edit().remove("KEY_DATA").apply();
        }
        this.dataHolder = ValueSubject.create(data);
    }

    /**
     * Double-checked singleton; the first call runs the constructor, which reads preferences and
     * possibly the asset.
     */
    public static BasicDataManager getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (lock) {
            if (instance != null) {
                return instance;
            }
            instance = new BasicDataManager();
        }
        return instance;
    }

    /**
     * Null when no data has been loaded or saved yet.
     */
    public static String getDataVersion() {
        return getInstance().getData() == null ? null : getInstance().getData().getVersion();
    }

    /**
     * Writes the current merged data together with the current structure version; apply stores it
     * asynchronously.
     */
    private void persist() {
        this.preferences.edit()
                .putInt("KEY_STRUCTURE_VERSION", BasicData.STRUCTURE_VERSION)
                .putString("KEY_DATA", JsonUtil.toJson(this.dataHolder.get()))
                .apply();
    }

    /**
     * Returns null without calling query when no data is held, so query functions can assume their
     * input is non-null.
     */
    public <T> T query(Func1<BasicData, T> query) {
        BasicData data = getData();
        return data == null ? null : query.call(data);
    }

    /**
     * Null input is ignored. Otherwise the new data is merged over the current data, which may
     * itself be null, and then saved.
     */
    public void saveData(BasicData data) {
        if (data != null) {
            this.dataHolder.set(BasicData.merge(this.dataHolder.get(), data));
            persist();
        }
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void refresh() {
        // 防止重复刷新。
        if (!this.loading.compareAndSet(false, true)) {
            return;
        }

        BaseDataRequest
                .create()
                .asObservable()
                .finallyDo(new BasicDataFinallyAction(BasicDataManager.this))
                .subscribe(new BasicDataSuccessAction(BasicDataManager.this), new BasicDataErrorAction(BasicDataManager.this));
    }

    public String getDataSource() {
        return this.dataSource;
    }

    public BasicData getData() {
        return this.dataHolder.get();
    }
}
