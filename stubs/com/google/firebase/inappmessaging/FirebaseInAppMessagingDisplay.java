// Stand-in for Firebase In-App Messaging's display hook (Firebase is not served; see README,
// stubs/). The app implements it with its own message and callback types; with no in-app
// messaging service no message is ever handed to it.
package com.google.firebase.inappmessaging;

import sms.app.messages.app.message.box.message.me.inapp.InAppMessageModel;
import sms.app.messages.app.message.box.message.me.inappmessage.DisplayCallbacks;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessageModel message, DisplayCallbacks callbacks);
}
