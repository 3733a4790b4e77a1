package sms.app.messages.app.message.box.message.me.bubble;

/** Marker for the component that injects the bubble activity. */
public interface BubbleInjector {}
