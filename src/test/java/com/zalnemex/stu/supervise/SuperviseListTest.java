/*
 * Checks the three topic lists a user sees: tab 0 of the topic screen holds the user's own topics,
 * tab 1 those the user replied to, and the public screen the topics of the user's campus, own ones
 * included. The second test logs in a user with no replies, so tab 1 falls back to the empty view.
 */
package com.zalnemex.stu.supervise;

import android.support.design.widget.TabLayout;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.home.ui.PublicSuperviseActivity;
import com.zalnemex.stu.ui.activities.SuperviseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertFalse;

/** My topics, topics I replied to, and the campus's public topics. */
public class SuperviseListTest extends AppTestBase {

    @Test
    public void myTopicsRepliedTopicsAndPublicTopics() throws Exception {
        login("13800000001", "123456");
        final SuperviseActivity act = Robolectric.buildActivity(SuperviseActivity.class).setup().get();
        waitFor("my topics", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(act).contains("宿舍楼热水时有时无");
            }
        });
        // The replied topic is not the user's own, so tab 0 leaves it out.
        assertFalse(texts(act).contains("图书馆周末开放时间咨询"));
        ((TabLayout) act.findViewById(R.id.tl_tab)).getTabAt(1).select();
        waitFor("topics I replied to", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(act).contains("图书馆周末开放时间咨询");
            }
        });

        final PublicSuperviseActivity pub = Robolectric.buildActivity(PublicSuperviseActivity.class).setup().get();
        waitFor("public topics", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(pub).contains("一食堂新出的早餐很好吃") && texts(pub).contains("宿舍楼热水时有时无");
            }
        });
        // another campus's topic stays out
        assertFalse(texts(pub).contains("建议食堂增加清真窗口"));
    }

    @Test
    public void emptyListShowsTheEmptyView() throws Exception {
        // the second user has replied to no topic
        login("13800000002", "654321");
        final SuperviseActivity act = Robolectric.buildActivity(SuperviseActivity.class).setup().get();
        waitFor("my topics", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This user's own topic is the one kept out of the first user's public list.
                return texts(act).contains("建议食堂增加清真窗口");
            }
        });
        ((TabLayout) act.findViewById(R.id.tl_tab)).getTabAt(1).select();
        waitFor("empty view", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(act).contains("暂无数据");
            }
        });
    }
}
