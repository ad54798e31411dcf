package com.lantevik.plugin.center;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import com.lantevik.plugin.ActivityCallback;
import com.lantevik.plugin.Plugin;
import com.lantevik.plugin.CommodityInfo;
import com.lantevik.plugin.PluginLog;
import com.lantevik.plugin.PluginControl;
import com.lantevik.plugin.entry.PluginEntryView;
import com.lantevik.plugin.plantsvszombies2.R;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginEntry extends Plugin implements PluginControl {
    private static final String LIB_LUA_HOOKER = "pgod";
    static Bitmap bitmap;
    static CountdownView countdownView;
    private static PluginEntry instance;
    static PluginManagerView pmView;
    static Context selfContext;
    static Context targetContext;
    static HashSet<String> supportPayType;
    static boolean paylock;
    static String toolboxPkgName = "com.iplay.assistant.plantsvszombies2.cn";
    static boolean buy;
    private static String targetvc;
    private static HashSet<String> backSet;
    PluginEntryView pluginEntryView;
    HashMap<Activity, PluginManagerView> pluginManagerMap;
    private String error;
    private int hook_flag;
    Vector<CommodityInfo> listinfo;
    private CommodityInfo commodityInfoAllMod;

    static {
        PluginEntry.supportPayType = new HashSet<>();
        PluginEntry.paylock = false;
        PluginEntry.buy = true;
        PluginEntry.targetvc = "*";
        PluginEntry.backSet = new HashSet<>();
        PluginEntry.backSet.add("*");
    }

    public PluginEntry() {
        super();
        this.pluginManagerMap = new HashMap<>();
        this.error = "";
        this.hook_flag = 0;
        this.listinfo = new Vector<>();
        this.commodityInfoAllMod = new CommodityInfo();
    }

    final void dealCompatiblePhone() {
        if (this.hook_flag != 1) {
            // Queries the native function pointers exposed by the plugin manager
            try {
                StringBuilder funcDump = new StringBuilder();
                Method getFuncPtr = this.getPluginManager().getClass()
                        .getDeclaredMethod("getFuncPtr", int.class);
                getFuncPtr.setAccessible(true);
                for (int index = 0; index < 10; ++index) {
                    int func = (Integer) getFuncPtr.invoke(this.getPluginManager(), index);
                    funcDump.append("Func ").append(index).append(" == ").append(Integer.toHexString(func)).append("\n");
                }
                getFuncPtr.invoke(this.getPluginManager(), 0);
                getFuncPtr.invoke(this.getPluginManager(), 1);
                getFuncPtr.invoke(this.getPluginManager(), 2);
                getFuncPtr.invoke(this.getPluginManager(), 3);
            } catch (Exception ignored) {
            }

            this.hook_flag = 1;
        }
    }

    public void enableKeypad(boolean enable) {
        PluginEntry.pmView.enableKeypadFocus(enable);
    }

    static PluginEntry getInstance() {
        return PluginEntry.instance;
    }

    private boolean getSupportList() {
        this.error = PluginEntry.selfContext.getResources().getString(R.string.error_support);
        ApplicationInfo applicationInfo = this.getPluginInfo().applicationInfo;
        if (applicationInfo == null) {
            return false;
        }

        try {
            PluginEntry.targetvc = String
                    .valueOf(PluginEntry.targetContext.getPackageManager()
                            .getPackageInfo(PluginEntry.targetContext.getPackageName(), 0).versionCode);
            PluginLog.debug("name" + this.getPluginName() + "vc" + PluginEntry.targetvc);
            Bundle metaData = applicationInfo.metaData;
            PluginLog.debug("GameInfoList" + metaData.getString("GameInfoList"));
            JSONArray jsonArray = new JSONArray(metaData.getString("GameInfoList"));
            int index = 0;
            while (index < jsonArray.length()) {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                PluginLog.debug("j" + jsonObject.toString());
                if (jsonObject.getString("pkgName").equals(PluginEntry.targetContext.getPackageName())) {
                    if (jsonObject.getString("supportVerCode").contentEquals("*")
                            || Arrays.asList(jsonObject.getString("supportVerCode").split("\\D+"))
                                    .contains(PluginEntry.targetvc)) {
                        return true;
                    }
                    this.error = PluginEntry.selfContext.getResources().getString(R.string.error_support)
                            + " VersionCode";
                } else {
                    this.error = PluginEntry.selfContext.getResources().getString(R.string.error_support)
                            + " PackageName";
                }

                ++index;
            }
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            PluginLog.debug(e.getMessage());
            this.error = PluginEntry.selfContext.getResources().getString(R.string.error_support) + " Exception";
        }

        return false;
    }

    final void getToken() {
        loadConfig(ClientInterface.getConfig());
        updateData(ClientInterface.getConfigInit());
        if (TextUtils.isEmpty(this.commodityInfoAllMod.getGoodsId())) {
            ClientInterface.actionForEvent("[MOD]ACTION_ERROR",
                    PluginEntry.selfContext.getResources().getString(R.string.net_error));
            final LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
            final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                    workQueue);
            new InitAsyncTask(this).executeOnExecutor(threadPoolExecutor);
            threadPoolExecutor.shutdown();
        }
    }

    final void loadConfig(final String config) {
        PluginLog.debug("getConfig" + config);
        if (!TextUtils.isEmpty(config)) {
            try {
                final JSONObject payConfig = new JSONObject(config).getJSONObject("data").getJSONObject("config");
                if (payConfig.optBoolean("showAlipay")) {
                    PluginEntry.supportPayType.add("showAlipay");
                }
                if (payConfig.optBoolean("showWeChatPay")) {
                    PluginEntry.supportPayType.add("showWeChatPay");
                }
                if (payConfig.optBoolean("showQQPay")) {
                    PluginEntry.supportPayType.add("showQQPay");
                }
                PluginLog.debug("payType" + PluginEntry.supportPayType.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setListinfo(final Vector<CommodityInfo> listinfo) {
        this.listinfo = listinfo;
        this.pluginEntryView.setListinfo(this.listinfo);
    }

    private void setWindowCallback(Activity activity) {
        final Window.Callback oldCallback = activity.getWindow().getCallback();
        PluginLog.debug("setWindowCallback" + activity.getPackageName());
        activity.getWindow().setCallback(new Window.Callback() {
            @Override
            public boolean dispatchGenericMotionEvent(final MotionEvent motionEvent) {
                return oldCallback.dispatchGenericMotionEvent(motionEvent);
            }

            @Override
            public boolean dispatchKeyEvent(KeyEvent keyEvent) {
                PluginLog.debug("dispatchKeyEvent" + keyEvent.getKeyCode());
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    HashMap map = new HashMap();
                    map.put("confirm", PluginEntry.this.getContext().getResources().getString(R.string.back_exit));
                    map.put("close", PluginEntry.this.getContext().getResources().getString(R.string.back_return));
                    map.put("type", "back");
                    map.put("msg", PluginEntry.this.getContext().getResources().getString(R.string.back_tip));
                    PluginEntry.pmView.openDialog(map);
                }

                return false;
            }

            @Override
            public boolean dispatchKeyShortcutEvent(final KeyEvent keyEvent) {
                PluginLog.debug("dispatchKeyShortcutEvent" + keyEvent.getKeyCode());
                return oldCallback.dispatchKeyShortcutEvent(keyEvent);
            }

            @Override
            public boolean dispatchPopulateAccessibilityEvent(final AccessibilityEvent accessibilityEvent) {
                return oldCallback.dispatchPopulateAccessibilityEvent(accessibilityEvent);
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent motionEvent) {
                PluginLog.debug("dispatchTouchEvent" + motionEvent.getAction());
                return oldCallback.dispatchTouchEvent(motionEvent);
            }

            @Override
            public boolean dispatchTrackballEvent(final MotionEvent motionEvent) {
                return oldCallback.dispatchTrackballEvent(motionEvent);
            }

            @Override
            public void onActionModeFinished(ActionMode actionMode) {
            }

            @Override
            public void onActionModeStarted(ActionMode actionMode) {
            }

            @Override
            public void onAttachedToWindow() {
            }

            @Override
            public void onContentChanged() {
            }

            @Override
            public boolean onCreatePanelMenu(final int featureId, final Menu menu) {
                return oldCallback.onCreatePanelMenu(featureId, menu);
            }

            @Override
            public View onCreatePanelView(final int featureId) {
                return oldCallback.onCreatePanelView(featureId);
            }

            @Override
            public void onDetachedFromWindow() {
            }

            @Override
            public boolean onMenuItemSelected(final int featureId, final MenuItem menuItem) {
                return oldCallback.onMenuItemSelected(featureId, menuItem);
            }

            @Override
            public boolean onMenuOpened(final int featureId, final Menu menu) {
                return oldCallback.onMenuOpened(featureId, menu);
            }

            @Override
            public void onPanelClosed(final int featureId, final Menu menu) {
            }

            @Override
            public boolean onPreparePanel(final int featureId, final View view, final Menu menu) {
                return oldCallback.onPreparePanel(featureId, view, menu);
            }

            @Override
            public boolean onSearchRequested() {
                return oldCallback.onSearchRequested();
            }

            @Override
            public boolean onSearchRequested(final SearchEvent searchEvent) {
                return oldCallback.onSearchRequested(searchEvent);
            }

            @Override
            public void onWindowAttributesChanged(final WindowManager.LayoutParams layoutParams) {
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
            }

            @Override
            public ActionMode onWindowStartingActionMode(final ActionMode.Callback callback) {
                return oldCallback.onWindowStartingActionMode(callback);
            }

            @Override
            public ActionMode onWindowStartingActionMode(final ActionMode.Callback callback, final int type) {
                return oldCallback.onWindowStartingActionMode(callback, type);
            }
        });
    }

    private void trialBegin(CommodityInfo commodityInfo) {
        commodityInfo.setOwned(true);
        commodityInfo.setChecked(true);
        if (PluginEntry.pmView != null) {
            if (PluginEntry.countdownView == null) {
                PluginEntry.countdownView = new CountdownView(this.getContext());
            } else {
                PluginEntry.countdownView.setVisibility(View.VISIBLE);
            }

            if (commodityInfo.getTrialTime() <= 0) {
                commodityInfo.setOwned(false);
                PluginEntry.countdownView.addDataCoolDown(commodityInfo);
            } else {
                PluginEntry.countdownView.addDataCountDown(commodityInfo);
            }
        }
    }

    final void updateData(final String configInit) {
        JSONObject data = null;
        Vector<CommodityInfo> list = new Vector<>();
        if (!TextUtils.isEmpty(configInit)) {
            try {
                final JSONObject response = new JSONObject(configInit);
                final int rc = response.optInt("rc", -1);
                if (rc == 0) {
                    data = new JSONObject(response.optString("data"));
                } else {
                    Toast.makeText(PluginEntry.selfContext, PluginEntry.selfContext.getResources().getString(R.string.error) + rc, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (data != null) {
                try {
                    final JSONArray freeAdGoods = data.getJSONArray("freeAdGoods");
                    PluginLog.debug("freeAdGoods" + freeAdGoods.toString());
                    for (int n = 0; n < freeAdGoods.length(); ++n) {
                        final JSONObject goods = freeAdGoods.getJSONObject(n);
                        if (goods.optBoolean("isAllMod")) {
                            this.commodityInfoAllMod.setAllModGoods(goods);
                            if (goods.optBoolean("hasBuy")) {
                                for (CommodityInfo commodityInfo : this.listinfo) {
                                    commodityInfo.setOwned(true);
                                }
                            }
                        } else {
                            final JSONArray relateMods = goods.getJSONArray("relateMods");
                            for (int n2 = 0; n2 < relateMods.length(); ++n2) {
                                final JSONObject relateMod = relateMods.getJSONObject(n2);
                                for (CommodityInfo commodityInfo : this.listinfo) {
                                    if (commodityInfo.getId().equals(relateMod.optString("modId"))) {
                                        commodityInfo.setGoods(goods, relateMod.optString("modName"));
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONArray arrayTrialInfo;

                try {
                    arrayTrialInfo = data.getJSONArray("trialInfo");
                    PluginLog.debug("trialInfo" + arrayTrialInfo.toString());
                    for (int n3 = 0; n3 < arrayTrialInfo.length(); ++n3) {
                        final JSONObject trialInfo = (JSONObject) arrayTrialInfo.get(n3);
                        final String commodityId = trialInfo.optString("commodityId", "");
                        for (CommodityInfo commodityInfo : this.listinfo) {
                            if (commodityInfo.getId().contentEquals(commodityId)) {
                                commodityInfo.setTrialInfo(trialInfo);
                                list.add(commodityInfo);
                                PluginLog.debug(n3 + ":" + commodityInfo.getName() + "--" + commodityId + "--" + commodityInfo.isOwned() + "--isSupportTrial--" + commodityInfo.isSupportTrial() + "-cnt:" + commodityInfo.getTrialCount() + commodityInfo.getGoodsId());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    PluginLog.debug(e.getMessage());
                }
            }
        } else {
            Toast.makeText(PluginEntry.selfContext, PluginEntry.selfContext.getResources().getString(R.string.error) + -1, Toast.LENGTH_SHORT).show();
        }

        this.setListinfo(list);
    }

    public void OnPlguinDestroy() {
    }

    public boolean OnPluginCreate() {
        PluginEntry.instance = this;
        PluginEntry.selfContext = this.getContext();
        PluginEntry.targetContext = this.getTargetApplication();
        if (!this.getSupportList()) {
            Toast.makeText(this.getContext(), this.error, Toast.LENGTH_LONG).show();
            return false;
        }

        System.loadLibrary(LIB_LUA_HOOKER);
        PluginLog.debug("OnPluginCreate~~~");
        if (!PluginEntry.buy) {
            final Configuration configuration = PluginEntry.selfContext.getResources().getConfiguration();
            final DisplayMetrics displayMetrics = PluginEntry.selfContext.getResources().getDisplayMetrics();
            if (configuration.locale.toString().contentEquals("zh_CN")) {
                configuration.locale = Locale.ENGLISH;
                PluginLog.debug("locale" + configuration.locale);
            }

            PluginEntry.selfContext.getResources().updateConfiguration(configuration, displayMetrics);
        }

        if (this.pluginEntryView == null) {
            this.pluginEntryView = new PluginEntryView(this.getContext(), PluginEntry.targetContext, this);
        }

        if (this.listinfo.isEmpty()) {
            this.listinfo = this.pluginEntryView.getListinfo();
        }

        PluginEntry.bitmap = this.pluginEntryView.getIcon();
        this.registerActivityCallback(new ActivityCallback() {
            public void OnActivityCreate(final Activity activity, final Bundle bundle) {
                try {
                    PluginLog.info("OnActivityCreate----tt");
                    final PluginManagerView pluginManagerView = new PluginManagerView(activity);
                    pluginManagerView.onActivityCreate(activity, bundle);
                    PluginEntry.this.pluginManagerMap.put(activity, pluginManagerView);
                    PluginEntry.this.setWindowCallback(activity);
                    if (PluginEntry.toolboxPkgName.contains("plantsvszombies2")) {
                        PluginEntry.this.dealCompatiblePhone();
                    }
                } catch (Exception e) {
                    PluginLog.error(e);
                }
            }

            public void OnActivityDestroy(final Activity activity) {
                final PluginManagerView pluginManagerView = PluginEntry.this.pluginManagerMap.get(activity);
                if (pluginManagerView != null) {
                    pluginManagerView.onActivityDestroy(activity);
                    PluginEntry.this.pluginManagerMap.remove(activity);
                }

                if (PluginEntry.pmView != null && PluginEntry.pmView.getContext() == activity) {
                    PluginEntry.pmView = null;
                }
            }

            public void OnActivityPause(final Activity activity) {
                final PluginManagerView pluginManagerView = PluginEntry.this.pluginManagerMap
                        .get(activity);
                if (pluginManagerView != null) {
                    pluginManagerView.onActivityPaused(activity);
                }

            }

            public void OnActivityResume(final Activity activity) {
                final String onActivityResumeFilter = PluginEntry.this.pluginEntryView
                        .OnActivityResumeFilter(activity);
                if (!TextUtils.isEmpty(onActivityResumeFilter)
                        && !onActivityResumeFilter.contains(activity.getClass().getName())) {
                    return;
                }

                PluginEntry.pmView = PluginEntry.this.pluginManagerMap.get(activity);
                if (PluginEntry.pmView == null) {
                    PluginEntry.pmView = new PluginManagerView(activity);
                }

                PluginEntry.pmView.onActivityResumed(activity);
                if (!PluginEntry.paylock) {
                    PluginEntry.this.getToken();
                }
            }
        });

        return true;
    }

    public void OnPluginUIHide() {
    }

    public View OnPluginUIShow() {
        if (this.pluginEntryView == null) {
            this.pluginEntryView = new PluginEntryView(this.getContext(), PluginEntry.targetContext, this);
        }

        return this.pluginEntryView;
    }

    public boolean pluginAutoHide() {
        return true;
    }

    public boolean pluginHasUI() {
        return true;
    }

    void trialEnd(final CommodityInfo commodityInfo) {
        for (CommodityInfo candidate : this.listinfo) {
            if (candidate.getId().contentEquals(commodityInfo.getId())) {
                candidate.setOwned(false);
                candidate.setChecked(false);
                break;
            }
        }

        this.setListinfo(this.listinfo);
        this.pluginEntryView.post(new Runnable() {
            @Override
            public void run() {
                PluginEntry.pmView.openPurchaseDialog(commodityInfo, 3);
            }
        });
    }

    void getAllFunction(final int mode) {
        if (PluginEntry.pmView != null) {
            PluginEntry.pmView.openPurchaseDialog(this.commodityInfoAllMod, mode);
        }
    }

    @Override
    public boolean getIsOwned(final String commodityId) {
        PluginLog.debug("commodity_id" + commodityId);
        try {
            CommodityInfo commodityInfo = null;
            for (CommodityInfo candidate : this.listinfo) {
                if (candidate.getId().equals(commodityId)) {
                    commodityInfo = candidate;
                    break;
                }
            }

            if (commodityInfo != null) {
                PluginLog.debug("goodid" + commodityInfo.getGoodsId() + "name" + commodityInfo.getName());
                if (commodityInfo.isOwned()) {
                    return true;
                }

                if (PluginEntry.countdownView != null && !PluginEntry.countdownView.countdown_list.isEmpty()) {
                    for (CommodityInfo counting : PluginEntry.countdownView.countdown_list) {
                        if (commodityInfo.getId().contentEquals(counting.getId()) && counting.getSecondsLeft() > 1) {
                            return true;
                        }
                    }
                }

                if (commodityInfo.isSupportTrial() && commodityInfo.getTrialLeft() >= 1) {
                    commodityInfo.setTrialLeft(commodityInfo.getTrialLeft() - 1);
                    if (commodityInfo.getTrialTime() <= 0) {
                        Toast.makeText(this.getContext(), String.format(PluginEntry.selfContext.getResources().getString(R.string.trial_begin1), commodityInfo.getTrialLeft()), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this.getContext(), String.format(PluginEntry.selfContext.getResources().getString(R.string.trial_begin2), commodityInfo.getTrialLeft()), Toast.LENGTH_SHORT).show();
                    }

                    this.trialBegin(commodityInfo);
                    return true;
                }
                if (!PluginEntry.buy) {
                    if (PluginEntry.countdownView != null) {
                        PluginEntry.countdownView.setHide(false);
                        PluginEntry.countdownView.cool_ll.setVisibility(View.VISIBLE);
                        PluginEntry.countdownView.count_ll.setVisibility(View.GONE);
                        PluginEntry.countdownView.currentState = CountdownView.State.COOL;
                    }

                    Toast.makeText(this.getContext(), commodityInfo.getName() + PluginEntry.selfContext.getResources().getString(commodityInfo.isSupportTrial() ? R.string.cooldown_suffix : R.string.no_support_trial), Toast.LENGTH_LONG).show();
                    return false;
                }

                if (TextUtils.isEmpty(this.commodityInfoAllMod.getGoodsId())) {
                    Toast.makeText(this.getContext(), R.string.net_error, Toast.LENGTH_SHORT).show();
                    ClientInterface.actionForEvent("[MOD]ACTION_ERROR", PluginEntry.selfContext.getResources().getString(R.string.net_error));
                    return false;
                }

                if (PluginEntry.pmView == null) {
                    return false;
                }

                if (TextUtils.isEmpty(commodityInfo.getGoodsId())) {
                    PluginEntry.pmView.openPurchaseDialog(this.commodityInfoAllMod, 2);
                    return false;
                }

                PluginEntry.pmView.openPurchaseDialog(commodityInfo, 0);
                return false;
            } else {
                Toast.makeText(this.getContext(), R.string.error, Toast.LENGTH_SHORT).show();
                ClientInterface.actionForEvent("[MOD]ACTION_ERROR", PluginEntry.selfContext.getResources().getString(R.string.error));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            PluginLog.debug(e.getMessage());
        }

        return false;
    }

    public void dialog(final HashMap hashMap) {
        if (PluginEntry.pmView != null) {
            PluginEntry.pmView.post(new Runnable() {
                @Override
                public void run() {
                    PluginEntry.pmView.openDialog(hashMap);
                }
            });
        }
    }

    void paySuccess(final int mode, final int payType, final CommodityInfo commodityInfo) {
        PluginLog.debug("pay" + payType + "---getGoodsId" + commodityInfo.getGoodsId());
        if (commodityInfo.isAllMod()) {
            this.commodityInfoAllMod.setOwned(true);
            for (CommodityInfo candidate : this.listinfo) {
                candidate.setOwned(true);
            }
            if (PluginEntry.countdownView != null) {
                PluginEntry.countdownView.countdown_list.clear();
                PluginEntry.countdownView.cooldown_list.clear();
            }
        } else {
            for (final CommodityInfo candidate : this.listinfo) {
                if (candidate != null) {
                    PluginLog.debug("goodid2" + candidate.getGoodsId());
                    if (!TextUtils.isEmpty(candidate.getGoodsId()) && candidate.getGoodsId().contentEquals(commodityInfo.getGoodsId())) {
                        candidate.setOwned(true);
                        PluginLog.debug("goodid2" + candidate.getGoodsId() + "commodityid" + candidate.getId() + "owned:" + candidate.isOwned());
                        if (PluginEntry.countdownView != null) {
                            PluginEntry.countdownView.countdown_list.remove(candidate);
                            PluginEntry.countdownView.cooldown_list.remove(candidate);
                        }
                    }
                }
            }
        }

        new InitAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    void cooldownEnd(final CommodityInfo commodityInfo) {
        for (CommodityInfo candidate : this.listinfo) {
            if (candidate.getId().contentEquals(commodityInfo.getId())) {
                candidate.setTrialLeft(1);
                break;
            }
        }
    }
}
