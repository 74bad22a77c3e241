/*
 * Covers a WeChat top-up from the order up to WeChat's answer. topUp20 installs a package named
 * like WeChat and signed with its certificate, logs in, asks for 20 yuan and waits until one
 * unpaid order of 2000 exists. answer then builds the app's WXEntryActivity and passes it a
 * PayResp with the given error code. In the paid case the test marks the order paid in the backend
 * before answering, so the app's later check finds it paid and the balance rises. In the cancelled
 * case the order stays unpaid and the balance is unchanged.
 */
package com.zalnemex.stu.account;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.constant.Constant;
import com.zalnemex.stu.ui.activities.MineTopUpActivity;
import com.zalnemex.stu.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Top-up through WeChat and WeChat's answer, which the test hands to wxapi.WXEntryActivity.
 */
public class WeChatPayTest extends AppTestBase {
    /** WeChat's public signing certificate, as a phone's package manager shows it. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    @Test
    public void paidWeChatTopUpRaisesTheBalance() throws Exception {
        topUp20();
        // The order is flagged before the answer because the later pay check reads the backend's
        // record, and the balance rise depends on that record.
        backend.find("recharge_orders", 1).addProperty("paid", true);
        // In PayResp an errCode of 0 means success.
        answer(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, so any sent earlier in the test don't matter.
        assertEquals(Constant.ACTION_WEIXIN_PAY_RESULT, sent.get(sent.size() - 1).getAction());
        waitFor("pay check", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // While this runs, the latest dialog may be missing or may have no content view,
                // so both cases are guarded before the text is read.
                TextView text = ShadowDialog.getLatestDialog() == null ? null
                        : (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
                return text != null && "充值成功".equals(text.getText().toString());
            }
        });
        // 2500 from before plus the 2000 order gives 4500.
        assertEquals(4500, backend.find("users", 1).getAsJsonObject("balance").get("direct").getAsInt());
    }

    @Test
    public void cancelledInWeChatShowsFailure() throws Exception {
        topUp20();
        // An errCode of -2 is WeChat's user-cancelled code.
        answer(-2);
        assertEquals("取消了支付", ShadowToast.getTextOfLatestToast());
        waitFor("failure shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null
                        && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null;
            }
        });
        assertEquals("充值失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
        // The cancelled order leaves the balance at 2500.
        assertEquals(2500, backend.find("users", 1).getAsJsonObject("balance").get("direct").getAsInt());
    }

    /** With WeChat installed, asks for a 20 yuan top-up by WeChat and waits for the order. */
    private void topUp20() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The WeChat SDK checks the installed package's signature before it treats WeChat as
        // present, which is why the certificate is attached.
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        // The SDK reads the installed app's open SDK version from this meta-data key.
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        // The package is installed before login and before the screen is built, so it is there
        // whenever the app looks for WeChat.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        login("13800000001", "123456");
        MineTopUpActivity topUp = Robolectric.buildActivity(MineTopUpActivity.class).setup().get();
        WalletTest.type((EditText) topUp.findViewById(R.id.et_money), "20");
        WalletTest.click(topUp.findViewById(R.id.bt_confirm_top_up));
        waitFor("order", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait ends once exactly one order exists and the latest dialog has closed.
                return backend.list("recharge_orders").size() == 1 && !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // 20 yuan is stored as 2000.
        assertEquals(2000, backend.find("recharge_orders", 1).get("amount").getAsInt());
        assertEquals(0, backend.find("recharge_orders", 1).get("is_pay").getAsInt());
    }

    /** WeChat's answer to the payment, handed to the app's callback activity. */
    private static void answer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A freshly built callback activity gets the response directly through onResp, with no
        // intent from WeChat.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }
}
