package sms.app.messages.app.message.box.message.me.menu;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's plain screens: an AppCompat activity.
 */
public class BaseActivity extends AppCompatActivity {
}
