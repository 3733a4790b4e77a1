package sms.app.messages.app.message.box.message.me.descriptors;

/** What a declaration is declared in, such as a package fragment. */
public interface DeclarationOwner {
}
