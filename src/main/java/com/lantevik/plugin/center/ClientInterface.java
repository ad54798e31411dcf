package com.lantevik.plugin.center;

import android.net.Uri;
import android.os.Bundle;

import com.lantevik.plugin.PluginLog;

/** The plug-in's line to the toolbox app: that app's ContentProvider, whose authority is its package name. */
final class ClientInterface {

    private static Bundle call(String method, String arg, Bundle extras) {
        try {
            Bundle result = PluginEntry.selfContext.getContentResolver()
                    .call(Uri.parse("content://" + PluginEntry.toolboxPkgName), method, arg, extras);
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            PluginLog.error(e);
        }
        return Bundle.EMPTY;
    }

    /** The pay settings: {"data":{"config":{"showAlipay":…,"showWeChatPay":…,"showQQPay":…}}}. */
    static String getConfig() {
        return call("getConfig", null, null).getString("result");
    }

    /** The goods and trials: {"rc":0,"data":{"freeAdGoods":[…],"trialInfo":[…]}}. */
    static String getConfigInit() {
        return call("getConfigInit", null, null).getString("result");
    }

    static void actionForEvent(String event, String msg) {
        Bundle extras = new Bundle();
        extras.putString("msg", msg);
        call("actionForEvent", event, extras);
    }

    /** Pays for the goods through the toolbox; 0 when paid. */
    static int pay(String goodsId, int payType) {
        Bundle extras = new Bundle();
        extras.putInt("payType", payType);
        return call("pay", goodsId, extras).getInt("rc", -1);
    }
}
