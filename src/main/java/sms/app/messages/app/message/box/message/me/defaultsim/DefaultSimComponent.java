package sms.app.messages.app.message.box.message.me.defaultsim;

/** Marker for the component that can inject DefaultSimActivity. */
public interface DefaultSimComponent {
}
