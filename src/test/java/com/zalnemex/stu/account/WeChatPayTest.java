package com.zalnemex.stu.account;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.constant.Constant;
import com.zalnemex.stu.ui.activities.MineTopUpActivity;
import com.zalnemex.stu.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J28 top-up through WeChat and J29 WeChat's answer. The test plays WeChat: an installed app
 * whose signature is taken as WeChat's, which pays, tells the server and answers the app.
 */
@Config(shadows = WeChatPayTest.WeChatSignature.class)
public class WeChatPayTest extends AppTestBase {

    @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm", isInAndroidSdk = false)
    public static class WeChatSignature {
        @Implementation
        protected static boolean validateAppSignature(Context context, Signature[] signatures, boolean check) {
            return true;
        }
    }

    @Test
    public void paidWeChatTopUpRaisesTheBalance() throws Exception {
        installWeChat();
        login("13800000001", "123456");
        final MineTopUpActivity topUp = Robolectric.buildActivity(MineTopUpActivity.class).setup().get();
        WalletTest.type((EditText) topUp.findViewById(R.id.et_money), "20");
        WalletTest.click(topUp.findViewById(R.id.bt_confirm_top_up));
        waitFor("WeChat opened", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(topUp).peekNextStartedActivity();
                return next != null && "com.tencent.mm".equals(next.getComponent().getPackageName());
            }
        });
        assertEquals(2000, backend.find("recharge_orders", 1).get("amount").getAsInt());
        assertEquals(0, backend.find("recharge_orders", 1).get("is_pay").getAsInt());

        // WeChat takes the payment, the server hears of it, WeChat answers the app
        backend.find("recharge_orders", 1).addProperty("paid", true);
        Robolectric.buildActivity(WXEntryActivity.class, answer(0)).setup();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(Constant.ACTION_WEIXIN_PAY_RESULT, sent.get(sent.size() - 1).getAction());
        waitFor("pay check", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView text = ShadowDialog.getLatestDialog() == null ? null
                        : (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
                return text != null && "充值成功".equals(text.getText().toString());
            }
        });
        assertEquals(4500, backend.find("users", 1).getAsJsonObject("balance").get("direct").getAsInt());
    }

    @Test
    public void cancelledInWeChatShowsFailure() throws Exception {
        installWeChat();
        login("13800000001", "123456");
        MineTopUpActivity topUp = Robolectric.buildActivity(MineTopUpActivity.class).setup().get();
        WalletTest.type((EditText) topUp.findViewById(R.id.et_money), "20");
        WalletTest.click(topUp.findViewById(R.id.bt_confirm_top_up));
        waitFor("order", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return backend.list("recharge_orders").size() == 1;
            }
        });
        Robolectric.buildActivity(WXEntryActivity.class, answer(-2)).setup();
        assertEquals("取消了支付", ShadowToast.getTextOfLatestToast());
        waitFor("failure shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null
                        && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null;
            }
        });
        assertEquals("充值失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
        assertEquals(2500, backend.find("users", 1).getAsJsonObject("balance").get("direct").getAsInt());
    }

    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("0a")};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's answer to a payment, as it starts the app's wxapi.WXEntryActivity. */
    private static Intent answer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent().putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", "");
        intent.putExtra("_mmessage_sdkVersion", Build.VERSION.SDK_INT);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", a.a("", Build.VERSION.SDK_INT, "com.tencent.mm"));
        return intent;
    }
}
