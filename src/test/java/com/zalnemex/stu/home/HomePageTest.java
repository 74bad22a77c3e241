/*
 * Opens the home page against the test backend and checks which sections and tiles it shows for
 * the user's campus and where each one leads. The first test signs in and adds records for campus
 * 1 and a shop for campus 2, then taps every tile and item through Ui.open and compares the
 * started class. openHome waits for a given text as the sign that the index has loaded. The other
 * tests run signed out, where a tile needing an account leads to the login page, or remove the
 * campus index so the page falls back to its empty state.
 */
package com.zalnemex.stu.home;

import android.content.Intent;
import android.view.View;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.home.AppListBean;
import com.zalnemex.stu.module.home.ui.MoreAppListActivity;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's sections for the user's campus, and where its tiles lead. */
public class HomePageTest extends AppTestBase {

    private HomeActivity openHome(String shown) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Sections fill in asynchronously; the given text marks that the index has been shown.
        waitForText(home, shown);
        return home;
    }

    @Test
    public void homeShowsTheCampusSectionsAndEachTileOpensItsScreen() throws Exception {
        login("13800000001", "123456");
        backend.insert("repair_orders", Ui.row("{campus_id: 1, uid: 1, status: 1, status_desc: '待受理', item_one_name: '水电',"
                + " item_two_name: '水龙头', create_time: '2026-12-11 10:00:00'}"));
        backend.insert("voices", Ui.row("{campus_id: 1, uid: 1, title: '食堂排队太久', tag_name: '餐饮', read_count: 5,"
                + " create_time: '2026-12-12 12:00:00'}"));
        backend.insert("shops", Ui.row("{campus_id: 1, name: '北区面馆', logo: '', min_fee: 1500, delivery_fee: 200,"
                + " cmnt_info: {integrate_score: 45}}"));
        // A campus 2 shop is added so the page can be shown to leave it out.
        backend.insert("shops", Ui.row("{campus_id: 2, name: '西山小馆', logo: '', cmnt_info: {}}"));
        HomeActivity home = openHome("北区面馆");
        List<String> shown = texts(home);
        // Passing the shown texts as the message lists them when the check fails.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("校园超市开业", "水电-水龙头", "待受理", "食堂排队太久",
                "校园二手书平台", "期末考试安排", "报修", "快递", "更多")));
        assertTrue(!shown.contains("西山小馆") && !shown.contains("图书馆开放时间调整") && !shown.contains("校医院"));

        // Each pair maps a visible label to its activity class below the app package.
        String[][] routes = {
                {"报修", "ui.activities.RepairUnFinishActivity"},
                {"公众监督", "ui.activities.SuperviseActivity"},
                {"校园公告", "ui.activities.AnnounceActivity"},
                {"外卖", "module.order.index.ui.activity.OrderIndexActivity"},
                {"电话黄页", "module.handyservice.HandyServiceDetailActivity"},
                {"创业就业", "module.web.CommonWebViewActivity"},
                {"更多", "module.home.ui.MoreAppListActivity"},
                {"校园超市开业", "ui.activities.AnnounceDetailActivity"},
                {"水电-水龙头", "ui.activities.RepairUnfinishDetailActivity"},
                {"食堂排队太久", "ui.activities.SuperviseDetailActivity"},
                {"北区面馆", "module.order.dishes.home.DishesListActivity"},
                {"校园二手书平台", "module.web.CommonWebViewActivity"}};
        for (String[] route : routes) {
            Intent next = Ui.open(home, route[0]);
            // The label is the assertion message, naming the tile whose route failed.
            assertEquals(route[0], "com.zalnemex.stu." + route[1], next.getComponent().getClassName());
        }
        // The notice item passes its id, 4, as ORDER_ID.
        assertEquals(4, Ui.open(home, "校园超市开业").getIntExtra("ORDER_ID", 0));
        assertTrue(Ui.open(home, "快递").getComponent().getClassName().endsWith("ReceiveExpressActivityNewJib"));
        // This tile opens the web page given in the web_url extra.
        assertEquals("http://web.campus.example/peckerh5/index.html", Ui.open(home, "创业就业").getStringExtra("web_url"));
        // the banner opens its notice; each section's "more" its list
        tap(home.findViewById(R.id.convenientBanner), "期末考试安排");
        // The banner's notice is id 2, unlike the notice item above.
        assertEquals(2, shadowOf(home).getNextStartedActivity().getIntExtra("ORDER_ID", 0));
        assertTrue(more(home, "我的报修").getComponent().getClassName().endsWith("MoreRepairActivity"));
        assertTrue(more(home, "公众监督").getComponent().getClassName().endsWith("PublicSuperviseActivity"));
        assertTrue(more(home, "校园公告").getComponent().getClassName().endsWith("AnnounceActivity"));
    }

    /** Taps "more" on the title row of the section with this title. */
    private static Intent more(HomeActivity home, String title) {
        // The title's parent is its section's title row, which holds that section's more button.
        View section = (View) find(home.findViewById(R.id.ll_list_root), title).getParent();
        section.findViewById(R.id.rl_more).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void moreAppsShowsEveryAppAndOpensTheTappedOne() throws Exception {
        // Signed out here, as no login is done in this test.
        HomeActivity home = openHome("电话黄页");
        Intent all = Ui.open(home, "更多");
        // logged out: the home page asks to log in first
        assertEquals(MainActivity.class.getName(), Ui.open(home, "报修").getComponent().getClassName());

        MoreAppListActivity more = Robolectric.buildActivity(MoreAppListActivity.class, all).setup().get();
        assertTrue(texts(more).containsAll(Arrays.asList("报修", "创业就业", "校园商城", "校医院")));
        Intent hospital = Ui.open(more, "校医院");
        assertTrue(hospital.getComponent().getClassName().endsWith("HandyServiceDetailActivity"));
        // The hospital app passes a service page URL with its service id.
        assertTrue(hospital.getStringExtra("url").endsWith("/hummer/uapp/service/detail?service_id=2"));
        // The more screen receives all 9 apps in the app_list extra.
        assertEquals(9, ((List<AppListBean>) all.getSerializableExtra("app_list")).size());
    }

    @Test
    public void aFailedIndexShowsTheServerErrorAndAnEmptyPage() throws Exception {
        // Removing campus 1's home entry makes the index request fail.
        backend.db.getAsJsonObject("home").remove("1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForText(home, "暂无数据");
        assertEquals("服务器数据异常", ShadowToast.getTextOfLatestToast());
    }
}
