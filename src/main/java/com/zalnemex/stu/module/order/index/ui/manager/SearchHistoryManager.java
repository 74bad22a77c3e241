/*
 * Keeps a short list of search strings in memory and saves it as a JSON array through SP, under
 * the "Passport" group and the key given to the constructor. The constructor loads the saved list.
 * Both put and clear change the cache and then rewrite the whole array.
 */
package com.zalnemex.stu.module.order.index.ui.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.utils.SP;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryManager {
    private static final int MAX_SIZE = 10;
    private List<String> memoryCache;
    private String mSpName;

    public SearchHistoryManager(String spName){
        mSpName = spName;
        memoryCache = readHistory();
    }

    /**
     * Null or empty items and exact duplicates are ignored. Otherwise the item is appended, and
     * once the list reaches 10 the oldest entry is dropped, so adding to 9 stored items leaves 9.
     */
    public void put(String item){
        if(!TextUtils.isEmpty(item)){
            for (String content:memoryCache) {
                if(item.equals(content)){
                    return;
                }
            }
            if(!memoryCache.contains(item)){
                memoryCache.add(item);
                if(memoryCache.size() >= MAX_SIZE){
                    memoryCache.remove(0);
                }
                writeHistory();
            }
        }
    }



    /**
     * Parses storage afresh, so the returned list is separate from the cache.
     */
    public List<String> getHistorItems(){
        return readHistory();
    }

    public void clear(){
        memoryCache.clear();
        writeHistory();
    }

    protected void writeHistory(){
        Gson gson = new Gson();
        String jsonValue = gson.toJson(memoryCache, new TypeToken<List<String>>() {
        }.getType());

        SP.setString(MyApplication.getInstance().getApplicationContext(),"Passport", mSpName , jsonValue);
    }

    protected List<String> readHistory(){
        String jsonValue = SP.getString(MyApplication.getInstance().getApplicationContext(),"Passport",mSpName,null);
        if(TextUtils.isEmpty(jsonValue)){
            return new ArrayList<>();
        }else{
            Gson gson = new Gson();
            return gson.fromJson(jsonValue, new TypeToken<List<String>>(){}.getType());
        }
    }



}
