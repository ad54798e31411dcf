/*
 * Holds one purchasable item's state. It is built from a name resource or a literal name, then
 * filled from the toolbox's JSON through setTrialInfo and setGoods or setAllModGoods.
 * CountdownView later changes secondsLeft while a trial or cooldown runs. Fields are plain mutable
 * values with no synchronisation.
 */
package com.lantevik.plugin;

import android.content.Context;

import org.json.JSONObject;

/** One purchasable item: a cheat of the panel, or the all-mods pack. */
public class CommodityInfo {
    private String id = "";
    private String name = "";
    private String goodsId = "";
    private String price = "";
    private int index;
    private int type;
    private int icon;
    private boolean allMod;
    /**
     * Once a goods entry reports hasBuy true, this stays true through later setGoods calls; only
     * setOwned can clear it.
     */
    private boolean owned;
    private boolean checked;
    private boolean supportTrial;
    private int trialCount;
    private int trialLeft;
    private int trialTime;
    private int coolTime;
    /**
     * Set by CountdownView to the trial time or the cool time, then lowered by one each second
     * until it reaches 0 or below.
     */
    private int secondsLeft;

    public CommodityInfo() {
    }

    public CommodityInfo(Context context, String id, int index, int nameRes, String name, int type, int icon) {
        this.id = id;
        this.index = index;
        // A nameRes of 0 selects the literal name. Any other value is looked up through context,
        // so context must then be non-null.
        this.name = nameRes != 0 ? context.getString(nameRes) : name;
        this.type = type;
        this.icon = icon;
    }

    /** A trialInfo entry of the toolbox. */
    public void setTrialInfo(JSONObject trialInfo) {
        // The opt getters give false or 0 for a missing key, so an entry without these keys leaves
        // trials off with zero counts and times.
        this.supportTrial = trialInfo.optBoolean("isSupportTrial");
        this.trialCount = trialInfo.optInt("trialCount");
        this.trialLeft = trialInfo.optInt("trialLeft");
        this.trialTime = trialInfo.optInt("trialTime");
        this.coolTime = trialInfo.optInt("coolTime");
    }

    /** The all-mods entry of the toolbox's freeAdGoods. */
    public void setAllModGoods(JSONObject goods) {
        this.allMod = true;
        // The pack's shown name is replaced by goodsName; modName is passed as null and setGoods
        // does not read it.
        this.name = goods.optString("goodsName");
        setGoods(goods, null);
    }

    /** The freeAdGoods entry whose relateMods names this cheat. */
    public void setGoods(JSONObject goods, String modName) {
        this.goodsId = goods.optString("goodsId");
        this.price = goods.optString("price");
        // The OR keeps ownership already set, so an entry with hasBuy false never takes ownership
        // away.
        this.owned |= goods.optBoolean("hasBuy");
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setTrialLeft(int trialLeft) {
        this.trialLeft = trialLeft;
    }

    public int getTrialLeft() {
        return trialLeft;
    }

    /** Seconds that one trial lasts; 0 or less: no timed trial. */
    public int getTrialTime() {
        return trialTime;
    }

    public int getTrialCount() {
        return trialCount;
    }

    public boolean isSupportTrial() {
        return supportTrial;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public boolean isAllMod() {
        return allMod;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getPrice() {
        return price;
    }

    public int getIndex() {
        return index;
    }

    /** Seconds that a cooldown after a trial lasts. */
    public int getCoolTime() {
        return coolTime;
    }

    /** Seconds left in a running countdown or cooldown. */
    public int getSecondsLeft() {
        return secondsLeft;
    }

    public void setSecondsLeft(int secondsLeft) {
        this.secondsLeft = secondsLeft;
    }
}
