package sms.app.messages.app.message.box.message.me.extensions;

/**
 * What a Kotlin class lookup for a Java package found: a deserialized class, a binary class that
 * is not a class (skipped), or nothing.
 */
public abstract class LookupResult {
}
