// Stand-in for the Facebook SDK's CustomTabMainActivity (the Facebook SDK is not served; see
// README, stubs/). Sign-in is refused, so no custom tab is ever opened from it.
package com.facebook;

import android.app.Activity;

public class CustomTabMainActivity extends Activity {
    public static final String REFRESH_ACTION = "com.facebook.CustomTabMainActivity.refresh";
    public static final String EXTRA_URL = "com.facebook.CustomTabMainActivity.url";
}
