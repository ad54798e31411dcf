package com.lantevik.plugin;

/** What the cheat panel asks of the plug-in: may this cheat be switched on. */
public interface PluginControl {
    boolean getIsOwned(String commodityId);
}
