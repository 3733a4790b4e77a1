/*
 * Marker interface that adds nothing to the Android Menu contract.
 */
package sms.app.messages.app.message.box.message.me.menu2;

import android.view.Menu;

public interface AppMenu extends Menu {}
