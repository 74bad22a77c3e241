/*
 * Keeps a short list of search terms saved as JSON in shared preferences, in the "Passport" file
 * under the key given to the constructor. The constructor loads the stored list into memory. put
 * and clear change that in-memory list and then rewrite the whole JSON. getHistorItems reads
 * storage again instead of returning the in-memory copy.
 */
package com.zalnemex.stu.module.e_mall.index.ui.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.utils.SP;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MallSearchHistoryManager {
    private final static int MAX_SIZE = 10;
    private List<String> memoryCache;
    private String        mSpName;

    public MallSearchHistoryManager(String spName){
        mSpName = spName;
        memoryCache = readHistory();
    }

    /**
     * Null or empty items and exact duplicates are ignored, and nothing is written for them. A new
     * item goes to the end. Once the list reaches 10, the oldest entry at index 0 is dropped, so
     * after a tenth item is added 9 remain.
     */
    public void put(String item) {
        if (!TextUtils.isEmpty(item)) {
            for (String oldItem : memoryCache) {
                if (item.equals(oldItem)) {
                    return;
                }
            }
            if (!memoryCache.contains(item)) {
                memoryCache.add(item);
                if (memoryCache.size() >= MAX_SIZE) {
                    memoryCache.remove(0);
                }
                writeHistory();
            }
        }
    }

    public List<String> getHistorItems() {
        return readHistory();
    }

    public void clear() {
        memoryCache.clear();
        writeHistory();
    }


    /**
     * 写入SharePreference
     */
    protected void writeHistory() {
        Gson gson = new Gson();
        Type types = new TypeToken<List<String>>() {}.getType();
        String json = gson.toJson(memoryCache, types);
        SP.setString(MyApplication.getInstance().getApplicationContext(),
                "Passport", mSpName, json);
    }

    /**
     * 从SharePreference中读取
     */
    protected List<String> readHistory() {
        // A missing or empty stored value yields a new empty list rather than being parsed.
        String jsonString = SP.getString(
                MyApplication.getInstance().getApplicationContext(),
                "Passport", mSpName, null);
        List<String> list;
        if (TextUtils.isEmpty(jsonString)) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {}.getType();
            list = gson.fromJson(jsonString, type);
        }
        return list;
    }
}
