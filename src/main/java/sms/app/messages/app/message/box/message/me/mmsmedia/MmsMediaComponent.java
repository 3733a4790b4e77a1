package sms.app.messages.app.message.box.message.me.mmsmedia;

/**
 * The activity component as the media screen sees it: it can inject MMSMediaActivity.
 */
public interface MmsMediaComponent extends ActivityComponent {
}
