package sms.app.messages.app.message.box.message.me.packages;

import sms.app.messages.app.message.box.message.me.resolve.PackageFinder;

/** A package finder that also provides the package parts. */
public interface PackageProvider extends PackageFinder {
}
