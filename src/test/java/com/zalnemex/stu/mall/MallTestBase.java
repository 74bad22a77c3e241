package com.zalnemex.stu.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.module.e_mall.dishes.dao.MallGoodsDaoNew;
import com.zalnemex.stu.ui.MyApplication;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import io.realm.Realm;

/** Mall tests: logged in as user 1 (campus 1) with an empty mall cart, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h780dp")
public abstract class MallTestBase extends AppTestBase {

    @Before
    public void loginWithEmptyCart() throws Exception {
        login("13800000001", "123456");
        Realm realm = Realm.getInstance(MyApplication.getInstance().eMallConfig);
        MallGoodsDaoNew.deleteAll(realm);
        realm.close();
    }

    protected static TextView find(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + ": " + texts(activity));
        }
        return view;
    }

    /** A delivery address of user 1 in the server's state (the address area's table), as the app reads it. */
    protected AddressItem address() {
        JsonObject row = new JsonObject();
        row.addProperty("uid", 1);
        row.addProperty("name", "李同学");
        row.addProperty("phone", "13800000001");
        row.addProperty("sex", 1);
        row.addProperty("gps_addr", "东湖大学");
        row.addProperty("detail_addr", "3号楼201");
        row.addProperty("latitude", "30.54");
        row.addProperty("longitude", "114.36");
        row.addProperty("is_reachable", 1);
        return new Gson().fromJson(backend.insert("delivery_addresses", row), AddressItem.class);
    }

    /** An order of user 1 at seller 1 in the given status (1 unpaid .. 5 done), as the server keeps it. */
    protected int order(int status) {
        String json = "{uid:1, seller_id:1, order_no:'M100', status:" + status + ", is_cmnt:0, goods_fee:1000,"
                + " delivery_fee:200, full_cut:0, balance:" + (status == 1 ? 0 : 1200) + ", charge_way_desc:'余额支付',"
                + " reason_desc:'', is_appoint:0, delivery_time:'', remark:'', create_time:'2026-09-05 12:00:00',"
                + " addr_info:{name:'李同学', phone:'13800000001', gps_addr:'东湖大学', detail_addr:'3号楼201'},"
                + " complaint_info:null, trace_list:[{remark:'订单已提交', extra:'请尽快完成支付', create_time:'2026-09-05 12:00:00'}],"
                + " goods_list:[{id:1, goods_id:1, name:'矿泉水', goods_name:'矿泉水', count:5, unit_price:200,"
                + " first_price:200, spec_desc:'', delivery_day:1}]}";
        return backend.insert("mall_orders", JsonParser.parseString(json).getAsJsonObject()).get("id").getAsInt();
    }

    protected int status(int order) {
        return backend.find("mall_orders", order).get("status").getAsInt();
    }

    /** Clicks the view as a user would, then lets the main thread run what the click posted. */
    protected static void click(View view) {
        assertTrue("clickable", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the click on the view started. */
    protected static Intent clickToOpen(Activity activity, View view) {
        click(view);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing opened: " + texts(activity));
        }
        return next;
    }

    /** Presses the button of the dialog shown last. */
    protected static void confirm(String button) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = find(dialog.getWindow().getDecorView(), button);
        if (view == null) {
            throw new AssertionError("no " + button + " in the dialog");
        }
        view.performClick();
    }

    /** The list row that shows the text. */
    protected static View row(Activity activity, String text) {
        View view = find(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
