// Stand-in for the Facebook SDK's callback manager (the Facebook SDK is not served; see README,
// stubs/): hands an activity result on to the sign-in flow, which refuses sign-in.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
