/*
 * Wraps an application Context and reads an optional local testing directory from the app's
 * manifest metadata. The lookup is static and takes any context, so providers call it directly
 * without an instance.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

 public final class LocalTestingConfig {

     /**
      * Key looked up in the application's meta-data bundle.
      */
     static final String KEY_FOR_DEBUG = "local_testing_dir";

     private final Context context;

     public LocalTestingConfig(final Context context){
         this.context = context;
     }

     public static String getLocalTestingDir(final Context context) {
         final ApplicationInfo appInfo;
         // Requesting the app's own ApplicationInfo with GET_META_DATA is what fills metaData; a
         // missing package is turned into a null result instead of an exception.
         try {
             appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
         } catch (PackageManager.NameNotFoundException e) {
             return null;
         }

         final BaseBundle appMetaData = appInfo.metaData;
         if (appMetaData == null) {
             return null;
         }

         return appMetaData.getString(KEY_FOR_DEBUG);
     }

     public Context getContext() {
         return context;
     }
 }
