package com.lantevik.plugin;

/** What the cheat panel asks of the plug-in: may this cheat be switched on. */
public interface d {
    boolean getIsOwned(String s);
}
