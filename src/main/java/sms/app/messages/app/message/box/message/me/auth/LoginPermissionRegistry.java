/*
 * Holds static login constants: a set of three extra permission names treated as publish
 * permissions, a default request code of zero, and a tag string built from the class. Every value
 * is fixed once in the static initializer, and the permission set is read through its static
 * accessor.
 */
package sms.app.messages.app.message.box.message.me.auth;

import java.util.Set;

import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginPermissionRegistry {

    private static final String TAG;
    private static final Set<String> OTHER_PUBLISH_PERMISSIONS;
    private static final String PUBLISH_PERMISSION_PREFIX = "publish";
    private static final String MANAGE_PERMISSION_PREFIX = "manage";
    private static final String EXPRESS_LOGIN_ALLOWED = "express_login_allowed";
    public static final int DEFAULT_REQUEST_CODE;
    private static final String PREFERENCE_LOGIN_MANAGER = "com.facebook.loginManager";
    private static volatile LoginPermissionRegistry instance;

    static{
        DEFAULT_REQUEST_CODE = 0;
        OTHER_PUBLISH_PERMISSIONS =
                InjectorHelper.setOf(new String[]{"ads_management", "create_event", "rsvp_event"});

        // Class.toString prefixes the name with "class ", so the tag reads "class " followed by
        // the fully qualified class name.
        String sms = LoginPermissionRegistry.class.toString();
        Intrinsics.checkNotNullExpressionValue(sms, "LoginManager::class.java.toString()");
        TAG =  sms;
    }

    public static final Set getOtherPublishPermissions() {
        return OTHER_PUBLISH_PERMISSIONS;
    }
}
