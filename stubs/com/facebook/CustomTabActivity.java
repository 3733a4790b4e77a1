// Stand-in for the Facebook SDK's CustomTabActivity (the Facebook SDK is not served; see README,
// stubs/). Sign-in is refused, so no custom tab ever redirects here.
package com.facebook;

import android.app.Activity;

public class CustomTabActivity extends Activity {
}
