/*
 * Shows two lists over the game in the bottom-right corner of the plug-in layer: cheats whose
 * trial is running and cheats cooling down. run ticks once a second and reposts itself. A finished
 * trial is removed, reported through trialEnd and moved into the cooldown list. A finished
 * cooldown is removed and reported through cooldownEnd. Only one section is visible at a time,
 * chosen by the last kind of item added. The whole view is hidden while both lists are empty.
 */
package com.lantevik.plugin.center;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantevik.plugin.CommodityInfo;
import com.lantevik.plugin.plantsvszombies2.R;

import java.util.Vector;

/** Shown over the game: the cheats on trial and those cooling down, each counted down once a second. */
public class CountdownView extends LinearLayout implements Runnable {
    enum State {COUNT, COOL}

    /**
     * run loops over toArray copies, so removing an item during a tick does not disturb the loop.
     */
    final Vector<CommodityInfo> countdown_list = new Vector<>();
    final Vector<CommodityInfo> cooldown_list = new Vector<>();
    final View count_ll;
    final View cool_ll;
    /**
     * Decides which of the two sections is visible; each add switches it to that item's kind.
     */
    State currentState = State.COUNT;

    public CountdownView(Context context) {
        super(context);
        inflate(context, R.layout.countdown, this);
        count_ll = findViewById(R.id.count_ll);
        cool_ll = findViewById(R.id.cool_ll);
        // PluginEntry.pmView must already exist, or this call throws a NullPointerException.
        PluginEntry.pmView.addView(this, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // The first tick comes one second after construction; each run posts the next one.
        postDelayed(this, 1000);
    }

    void setHide(boolean hide) {
        setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    void addDataCountDown(CommodityInfo commodity) {
        // The countdown starts at the full trial time. For example, 60 seconds reaches 0 after 60
        // ticks and ends on that tick.
        commodity.setSecondsLeft(commodity.getTrialTime());
        countdown_list.add(commodity);
        currentState = State.COUNT;
        show();
    }

    void addDataCoolDown(CommodityInfo commodity) {
        commodity.setSecondsLeft(commodity.getCoolTime());
        cooldown_list.add(commodity);
        currentState = State.COOL;
        show();
    }

    @Override
    public void run() {
        for (Object o : cooldown_list.toArray()) {
            CommodityInfo commodity = (CommodityInfo) o;
            commodity.setSecondsLeft(commodity.getSecondsLeft() - 1);
            // Using "less than or equal to" ends a cool time of 0 or less on the first tick
            // instead of letting it count down through negative values.
            if (commodity.getSecondsLeft() <= 0) {
                cooldown_list.remove(commodity);
                PluginEntry.getInstance().cooldownEnd(commodity);
            }
        }
        // Cooldowns are ticked before trials, so a trial that ends here starts its cooldown count
        // on the next tick, not this one.
        for (Object o : countdown_list.toArray()) {
            CommodityInfo commodity = (CommodityInfo) o;
            commodity.setSecondsLeft(commodity.getSecondsLeft() - 1);
            if (commodity.getSecondsLeft() <= 0) {
                countdown_list.remove(commodity);
                PluginEntry.getInstance().trialEnd(commodity);
                // The same item is reused for the cooldown: secondsLeft is reset to the cool time
                // and the view switches to the COOL section.
                addDataCoolDown(commodity);
            }
        }
        show();
        postDelayed(this, 1000);
    }

    private void show() {
        ((TextView) findViewById(R.id.count_list)).setText(lines(countdown_list));
        ((TextView) findViewById(R.id.cool_list)).setText(lines(cooldown_list));
        count_ll.setVisibility(currentState == State.COUNT ? View.VISIBLE : View.GONE);
        cool_ll.setVisibility(currentState == State.COOL ? View.VISIBLE : View.GONE);
        // With both lists empty, the whole view is GONE rather than showing two blank sections.
        setHide(countdown_list.isEmpty() && cooldown_list.isEmpty());
    }

    private static String lines(Vector<CommodityInfo> list) {
        StringBuilder text = new StringBuilder();
        for (CommodityInfo commodity : list) {
            text.append(commodity.getName()).append("  ").append(commodity.getSecondsLeft()).append("s\n");
        }
        // trim drops the final newline; an empty list gives "".
        return text.toString().trim();
    }
}
