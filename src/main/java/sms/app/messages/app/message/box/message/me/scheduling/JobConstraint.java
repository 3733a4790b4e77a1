/*
 * Three constants, named for an unmetered network, an idle device and charging.
 */
package sms.app.messages.app.message.box.message.me.scheduling;

public enum JobConstraint {
   NETWORK_UNMETERED,
   DEVICE_IDLE,
   DEVICE_CHARGING;
}
