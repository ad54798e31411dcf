/*
 * A full-screen layer added to the game's activity when it is created. It is shown on resume,
 * hidden on pause, and removed with its children on destroy. On resume it adds back the shared
 * countdown view if that view has no parent. Dialogs use the plug-in's own layouts but belong to
 * the game's activity. The purchase dialog pays through ClientInterface and reports success to
 * PluginEntry.
 */
package com.lantevik.plugin.center;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantevik.plugin.CommodityInfo;
import com.lantevik.plugin.plantsvszombies2.R;

import java.util.HashMap;

/** The plug-in's layer over the game's activity: it holds the countdown and opens the message and purchase dialogs. */
public class PluginManagerView extends FrameLayout {
    /**
     * Parallel to PAY_BUTTONS. Index n pairs a config key with a button, and the pay type sent is
     * n + 1: Alipay 1, WeChat 2, QQ 3.
     */
    private static final String[] PAY_TYPES = {"showAlipay", "showWeChatPay", "showQQPay"};
    private static final int[] PAY_BUTTONS = {R.id.purchase_btn_alipay, R.id.purchase_btn_wechat, R.id.purchase_btn_qq};
    private final Activity activity;

    public PluginManagerView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    void onActivityCreate(Activity activity, Bundle bundle) {
        activity.addContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void onActivityResumed(Activity activity) {
        setVisibility(View.VISIBLE);
        // The countdown view outlives activities. The parent check keeps it from being added while
        // it is still attached, which would throw.
        if (PluginEntry.countdownView != null && PluginEntry.countdownView.getParent() == null) {
            addView(PluginEntry.countdownView);
        }
    }

    void onActivityPaused(Activity activity) {
        setVisibility(View.GONE);
    }

    void onActivityDestroy(Activity activity) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Dropping the children frees the countdown view's parent, so the next activity's layer
        // can add it again on resume.
        removeAllViews();
    }

    void enableKeypadFocus(boolean enable) {
        setFocusable(enable);
        setFocusableInTouchMode(enable);
        if (enable) {
            requestFocus();
        } else {
            clearFocus();
        }
    }

    private Dialog dialog(int layout) {
        Dialog dialog = new Dialog(activity);
        // Inflating with the plug-in's context resolves the plug-in's resources, while the Dialog
        // itself is built on the activity.
        dialog.setContentView(View.inflate(PluginEntry.selfContext, layout, null));
        return dialog;
    }

    private void button(final Dialog dialog, int id, String text, final boolean exit) {
        TextView button = dialog.findViewById(id);
        button.setText(text);
        // A null or empty text hides the button. For example, a map with no "close" entry shows
        // only confirm.
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (exit) {
                    activity.finish();
                }
            }
        });
    }

    /** A message dialog: msg, confirm, close; with type "back", confirm leaves the game's activity. */
    void openDialog(HashMap map) {
        Dialog dialog = dialog(R.layout.dialog);
        ((TextView) dialog.findViewById(R.id.error_msg)).setText((String) map.get("msg"));
        // "back".equals is null-safe, so a missing type gives a confirm button that only
        // dismisses.
        button(dialog, R.id.error_confirm, (String) map.get("confirm"), "back".equals(map.get("type")));
        button(dialog, R.id.error_close, (String) map.get("close"), false);
        dialog.show();
    }

    /** The purchase dialog: a cheat (mode 0), the all-mods pack (mode 2) or a finished trial (mode 3). */
    void openPurchaseDialog(final CommodityInfo commodity, final int mode) {
        final Dialog dialog = dialog(R.layout.purchase);
        ((TextView) dialog.findViewById(R.id.trial_commodity_name)).setText(commodity.getName() + "  " + commodity.getPrice());
        ((TextView) dialog.findViewById(R.id.trial_commodity_desc)).setText(mode == 3
                ? commodity.getName() + PluginEntry.selfContext.getString(R.string.cooldown_suffix)
                : PluginEntry.selfContext.getString(R.string.mod_tip));
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (v.getId() == R.id.trial_btn_bigGift) {
                    PluginEntry.getInstance().getAllFunction(2);
                } else if (v.getTag() != null) {
                    pay(commodity, mode, (Integer) v.getTag());
                }
            }
        };
        for (int n = 0; n < PAY_BUTTONS.length; ++n) {
            View button = dialog.findViewById(PAY_BUTTONS[n]);
            // A pay button appears only if the toolbox config listed its pay type and the item has
            // a goods id. An item with an empty goods id shows no pay buttons.
            button.setVisibility(PluginEntry.supportPayType.contains(PAY_TYPES[n]) && !TextUtils.isEmpty(commodity.getGoodsId())
                    ? View.VISIBLE : View.GONE);
            button.setTag(n + 1);
            button.setOnClickListener(listener);
        }
        // The all-mods pack hides the button that leads to itself.
        dialog.findViewById(R.id.trial_btn_bigGift).setVisibility(commodity.isAllMod() ? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.trial_btn_bigGift).setOnClickListener(listener);
        dialog.findViewById(R.id.purchase_close).setOnClickListener(listener);
        dialog.show();
    }

    private void pay(CommodityInfo commodity, int mode, int payType) {
        // The toolbox is called within the click. Any rc other than 0, including -1 when the
        // answer carries none, is shown after the error text. For example, rc 1 shows the error
        // string followed by 1.
        int rc = ClientInterface.pay(commodity.getGoodsId(), payType);
        if (rc == 0) {
            Toast.makeText(PluginEntry.selfContext, R.string.success, Toast.LENGTH_SHORT).show();
            PluginEntry.getInstance().paySuccess(mode, payType, commodity);
        } else {
            Toast.makeText(PluginEntry.selfContext, PluginEntry.selfContext.getString(R.string.error) + rc, Toast.LENGTH_SHORT).show();
        }
    }
}
