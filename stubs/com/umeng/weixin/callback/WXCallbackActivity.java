// Stand-in for the Umeng share SDK's WXCallbackActivity: the base of the app's WeChat callback
// activity (wxapi.WXEntryActivity), which handles the WeChat SDK intent itself.
package com.umeng.weixin.callback;

import android.app.Activity;

/** A plain activity. */
public class WXCallbackActivity extends Activity {
}
