/*
 * Three choices for handling stable item IDs: none, isolated or shared.
 */
package sms.app.messages.app.message.box.message.me.scroll;

public enum StableIdMode {
	NO_STABLE_IDS,

	ISOLATED_STABLE_IDS,

	SHARED_STABLE_IDS,
}
