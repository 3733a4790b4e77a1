/*
 * Empty marker type that BaseStarredActivity casts its generated component to.
 */
package sms.app.messages.app.message.box.message.me.starred.binding;

public interface StarredComponent
{
}
