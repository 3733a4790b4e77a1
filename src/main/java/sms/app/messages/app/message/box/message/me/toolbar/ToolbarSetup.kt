package sms.app.messages.app.message.box.message.me.toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** Makes toolbar this screen's action bar. */
fun AppCompatActivity.setUpToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
}

/** Shows or hides the up arrow of this screen's action bar. */
fun AppCompatActivity.showBackButton(show: Boolean) {
    supportActionBar?.setDisplayHomeAsUpEnabled(show)
}
