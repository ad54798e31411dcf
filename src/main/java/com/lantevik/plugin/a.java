package com.lantevik.plugin;

import android.content.Context;

import org.json.JSONObject;

/** One purchasable item: a cheat of the panel, or the all-mods pack. */
public class a {
    private String id = "";
    private String name = "";
    private String goodsId = "";
    private String price = "";
    private int index;
    private int type;
    private int icon;
    private boolean allMod;
    private boolean owned;
    private boolean checked;
    private boolean supportTrial;
    private int trialCount;
    private int trialLeft;
    private int trialTime;
    private int coolTime;
    private int secondsLeft;

    public a() {
    }

    public a(Context context, String id, int index, int nameRes, String name, int type, int icon) {
        this.id = id;
        this.index = index;
        this.name = nameRes != 0 ? context.getString(nameRes) : name;
        this.type = type;
        this.icon = icon;
    }

    /** A trialInfo entry of the toolbox. */
    public void a(JSONObject trialInfo) {
        this.supportTrial = trialInfo.optBoolean("isSupportTrial");
        this.trialCount = trialInfo.optInt("trialCount");
        this.trialLeft = trialInfo.optInt("trialLeft");
        this.trialTime = trialInfo.optInt("trialTime");
        this.coolTime = trialInfo.optInt("coolTime");
    }

    /** The all-mods entry of the toolbox's freeAdGoods. */
    public void b(JSONObject goods) {
        this.allMod = true;
        this.name = goods.optString("goodsName");
        a(goods, null);
    }

    /** The freeAdGoods entry whose relateMods names this cheat. */
    public void a(JSONObject goods, String modName) {
        this.goodsId = goods.optString("goodsId");
        this.price = goods.optString("price");
        this.owned |= goods.optBoolean("hasBuy");
    }

    public void a(boolean owned) {
        this.owned = owned;
    }

    public boolean h() {
        return owned;
    }

    public void b(boolean checked) {
        this.checked = checked;
    }

    public boolean i() {
        return checked;
    }

    public void a(int trialLeft) {
        this.trialLeft = trialLeft;
    }

    public int b() {
        return trialLeft;
    }

    /** Seconds that one trial lasts; 0 or less: no timed trial. */
    public int a() {
        return trialTime;
    }

    public int c() {
        return trialCount;
    }

    public boolean d() {
        return supportTrial;
    }

    public String e() {
        return id;
    }

    public String f() {
        return name;
    }

    public int g() {
        return icon;
    }

    public int j() {
        return type;
    }

    public boolean p() {
        return allMod;
    }

    public String q() {
        return goodsId;
    }

    public String r() {
        return price;
    }

    public int s() {
        return index;
    }

    /** Seconds that a cooldown after a trial lasts. */
    public int t() {
        return coolTime;
    }

    /** Seconds left in a running countdown or cooldown. */
    public int u() {
        return secondsLeft;
    }

    public void u(int secondsLeft) {
        this.secondsLeft = secondsLeft;
    }
}
