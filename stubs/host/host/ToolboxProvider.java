/*
 * Stand-in for the companion toolbox app: its ContentProvider, under the toolbox's package name, answers the
 * plug-in's calls from stubs/toolbox.json. It never answers paid: every goods has hasBuy false and every
 * payment is unpaid, unless a test sets paid. It records each reported event.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class ToolboxProvider extends ContentProvider {
    public static final String PACKAGE = "com.iplay.assistant.plantsvszombies2.cn";
    /** Set by a test only: the user has paid for everything. */
    public static boolean paid;
    /** Set by a test only: the toolbox has no goods to offer. */
    public static boolean noGoods;
    public static final List<String> events = new ArrayList<>();

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        try {
            if (method.equals("actionForEvent")) {
                events.add(arg + " " + extras.getString("msg"));
            } else if (method.equals("pay")) {
                result.putInt("rc", paid ? 0 : 1);
            } else {
                JSONObject answer = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/toolbox.json")),
                        StandardCharsets.UTF_8)).getJSONObject(method);
                JSONArray goods = answer.getJSONObject("data").optJSONArray("freeAdGoods");
                for (int n = 0; goods != null && n < goods.length(); ++n) {
                    goods.getJSONObject(n).put("hasBuy", paid);
                }
                if (goods != null && noGoods) {
                    answer.getJSONObject("data").put("freeAdGoods", new JSONArray());
                }
                result.putString("result", answer.toString());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
