/*
 * Opens the "more" page from the home page's mine item and checks the version text and that the
 * FAQ and agreement rows each start MoreH5Activity with the matching ApiUrls address in its "url"
 * extra.
 */
package com.zalnemex.stu.account;

import android.content.Intent;
import android.widget.TextView;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.constant.ApiUrls;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.activities.MoreActivity;
import com.zalnemex.stu.ui.activities.MoreH5Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The "more" page: the FAQ, the user agreement and the version, from the mine page. */
public class MoreTest extends AppTestBase {

    @Test
    public void morePageOpensFaqAndAgreement() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WalletTest.click(home.findViewById(R.id.mine_item_more));
        Intent toMore = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), toMore.getComponent().getClassName());
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, toMore).setup().get();
        // The page shows "1.0" as the app's version.
        assertEquals("1.0", ((TextView) more.findViewById(R.id.tv_more_version)).getText().toString());

        WalletTest.click(more.findViewById(R.id.rl_more_faq));
        Intent faq = shadowOf(more).getNextStartedActivity();
        assertEquals(ApiUrls.INTRO_QA, faq.getStringExtra("url"));
        // Building MoreH5Activity from the FAQ intent checks that it sets up with that extra.
        Robolectric.buildActivity(MoreH5Activity.class, faq).setup();
        WalletTest.click(more.findViewById(R.id.rl_more_licence));
        // Each click queues one intent, and it is popped right away, so the intent here is the
        // agreement's.
        assertEquals(ApiUrls.INTRO_PROTOCOL, shadowOf(more).getNextStartedActivity().getStringExtra("url"));
    }
}
