package sms.app.messages.app.message.box.message.me.splash;

/**
 * Asked before each frame while the splash screen is up; true keeps the splash on screen.
 */
public interface ScreenCondition {
    boolean shouldKeepOnScreen();
}
