/*
 * A three-argument function object whose behavior is chosen by kind. Kind 0 builds a ClickHandler
 * from the channel target, the scope and the third argument; kind 1 builds a SuspendAction from
 * the target and the second argument; kind 2 builds an Intent for a named screen; kind 3 and every
 * other value load a message into the input box for editing. target is cast to a different type
 * for each kind, so kind and target must match or a ClassCastException follows.
 */
package sms.app.messages.app.message.box.message.me.channels;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.actions.SuspendAction;
import sms.app.messages.app.message.box.message.me.callbacks.MessageCallback;
import sms.app.messages.app.message.box.message.me.compose.SendMessageAction;
import sms.app.messages.app.message.box.message.functions.ClickHandler;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.firebase.PushReceivedReporter;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;
import sms.app.messages.app.message.box.message.me.targets.ActionTarget;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;

public final class MessageFunction extends Lambda implements Function3 {
	/**
	 * Its type depends on kind: a channel, an action target, a name-to-Class function, or a bubble
	 * or compose activity.
	 */
	public final Object target;
	public final int kind;

	public MessageFunction(Object target, int kind) {
		super(3);
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Acts only if position is inside the activity's message list and the message there still has
	 * contentId, which guards against a list that changed before the callback ran. The body goes
	 * through StringUtils.replace with the newline, dash and saved signature text, and that result
	 * fills the input with the cursor at its end before editing starts. Kind 3 uses
	 * MessagesBubbleActivity with a MessageCallback; other kinds use ComposeActivity with a
	 * SendMessageAction bound to contentId.
	 */
	public final void editMessage(long contentId, int position, Message lastMessage) {
		switch (this.kind) {
			case 3: {
				MessagesBubbleActivity activity = (MessagesBubbleActivity) this.target;
				if (position < MessagesBubbleActivity.getMessagesList(activity).size() && ((Message) MessagesBubbleActivity.getMessagesList(activity).get(position)).getContentId() == contentId) {
					long threadId = MessagesBubbleActivity.getThreadId(activity);
					String text = StringUtils.replace(lastMessage.getBody(), "\n - " + activity.getPrefs().getString("signature"), "");
					activity.getBinding().messageInput.setText(text);
					activity.getBinding().messageInput.setSelection(text.length());
					activity.getComposeViewModel().startEditing(contentId, threadId, lastMessage, new MessageCallback(activity, threadId, 1));
				}
				break;
			}
			default: {
				ComposeActivity activity = (ComposeActivity) this.target;
				if (position < ComposeActivity.getMessagesList(activity).size() && ((Message) ComposeActivity.getMessagesList(activity).get(position)).getContentId() == contentId) {
					long threadId = ComposeActivity.getThreadId(activity);
					String text = StringUtils.replace(lastMessage.getBody(), "\n - " + activity.getPrefs().getString("signature"), "");
					activity.getBinding().messageInput.setText(text);
					activity.getBinding().messageInput.setSelection(text.length());
					activity.getComposeViewModel().startEditing(contentId, threadId, lastMessage, new SendMessageAction(activity, threadId, contentId));
				}
				break;
			}
		}
	}

	@Override
	public final Object invoke(Object first, Object second, Object third) {
		Lambda lambda;
		Object target = this.target;
		switch (this.kind) {
			case 0:
				lambda = new ClickHandler(third, (BufferedChannel) target, (CoroutineScope) first, 1);
				return lambda;
			case 1:
				lambda = new SuspendAction(14, (ActionTarget) target, second);
				return lambda;
			case 2: {
				Context context = (Context) first;
				String activityName = (String) second;
				String webUrl = (String) third;
				// Maps the screen name to the Class the Intent launches.
				Function1 activityNameReturnCallback = (Function1) target;
				PushReceivedReporter reporter = PushReceivedReporter.INSTANCE_0;
				Intent intent;
				// 872415232 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
				try {
					// Every known name except FeedBackActivity calls reporter.invoke().
					// PayWallActivity, FeedBackActivity and ExternalURL add a from extra of 0, 1
					// and 2 and return early; the other known names fall through to the shared
					// addFlags below. Unknown names get the flags but no report and no extras.
					switch (activityName) {
						case "SettingsActivity":
							reporter.invoke();
							intent = new Intent(context, (Class) activityNameReturnCallback.invoke(activityName));
							break;
						case "PayWallActivity":
							reporter.invoke();
							intent = new Intent(context, (Class) activityNameReturnCallback.invoke(activityName)).addFlags(872415232)
									.putExtra("from", 0);
							return intent;
						case "NotificationSettingsActivity":
							reporter.invoke();
							intent = new Intent(context, (Class) activityNameReturnCallback.invoke(activityName));
							break;
						case "HomeActivity":
							reporter.invoke();
							intent = new Intent(context, (Class) activityNameReturnCallback.invoke(activityName));
							break;
						case "FeedBackActivity":
							intent = new Intent(context, (Class) activityNameReturnCallback.invoke(activityName)).addFlags(872415232)
									.putExtra("from", 1);
							return intent;
						case "AppLanguageActivity":
							reporter.invoke();
							intent = new Intent(context, (Class) activityNameReturnCallback.invoke(activityName));
							break;
						case "ExternalURL":
							reporter.invoke();
							intent = new Intent(context, (Class) activityNameReturnCallback.invoke(activityName)).addFlags(872415232)
									.putExtra("from", 2).putExtra("url", webUrl);
							return intent;
						case "BlockActivity":
							reporter.invoke();
							intent = new Intent(context, (Class) activityNameReturnCallback.invoke(activityName));
							break;
						default:
							intent = new Intent(context, (Class) activityNameReturnCallback.invoke(activityName)).addFlags(872415232);
							return intent;
					}
					intent.addFlags(872415232);
				} catch (Exception e) {
					// If anything above throws, this falls back to a flagged Intent with no report
					// and no extras.
					intent = new Intent(context, (Class) activityNameReturnCallback.invoke(activityName)).addFlags(872415232);
				}
				return intent;
			}
			case 3:
				// first and second must be Numbers for the content id and position, and third a
				// Message, or the casts throw.
				editMessage(((Number) first).longValue(), ((Number) second).intValue(), (Message) third);
				return Unit.INSTANCE;
			default:
				editMessage(((Number) first).longValue(), ((Number) second).intValue(), (Message) third);
				return Unit.INSTANCE;
		}
	}
}
