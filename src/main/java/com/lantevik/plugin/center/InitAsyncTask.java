package com.lantevik.plugin.center;

import android.os.AsyncTask;

/** Fetches the toolbox's pay settings and goods in the background and hands them to the plug-in on the main thread. */
class InitAsyncTask extends AsyncTask<Void, Void, String[]> {
    private final PluginEntry pluginEntry;

    InitAsyncTask(PluginEntry pluginEntry) {
        this.pluginEntry = pluginEntry;
    }

    @Override
    protected String[] doInBackground(Void... params) {
        return new String[]{ClientInterface.getConfig(), ClientInterface.getConfigInit()};
    }

    @Override
    protected void onPostExecute(String[] result) {
        pluginEntry.loadConfig(result[0]);
        pluginEntry.updateData(result[1]);
    }
}
