/*
 * Adapts a single Kotlin function to four listener interfaces: activity results, and task
 * completion, success and failure callbacks. Each listener method reads requestType on its own, so
 * one value can mean different things per method. For example, an instance built with 6 reports a
 * Boolean on completion, passes "en" on failure and forwards the raw result on success. Every path
 * checks that callback is non-null and then invokes it exactly once with a value derived from the
 * event.
 */
package sms.app.messages.app.message.box.message.me.auth;

import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import androidx.activity.result.ActivityResultCallback;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

/* One listener class shared by several callers; requestType selects the behaviour. */
public final class TaskResultHandler implements ActivityResultCallback, OnSuccessListener, OnFailureListener, OnCompleteListener {
    public final int requestType;
    public final Function1 callback;

    public TaskResultHandler(int requestType,Function1 callback){
        this.requestType=requestType;
        this.callback=callback;
    }

    @Override
    public void onActivityResult(Object ar){
        // The cast throws ClassCastException if anything other than an ActivityResult arrives. The
        // result is then passed to the callback unchanged.
        ActivityResult activityResult = (ActivityResult)ar;
        int n=ComponentHolder.CLASS_INIT;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback,"$tmp0");
        callback.invoke(activityResult);
    }
    @Override
    public void onComplete(Task task){
        int n=requestType;
        String string;
        Function1 function;
        Function1 function2;
        // Type 0 delivers a token string. Type 1 and every other value deliver true when the task
        // succeeded and false otherwise.
        switch (n){
            default:
                function2=callback;
                Intrinsics.checkNotNullParameter(function2,"$topicSubscribeSuccess");
                Intrinsics.checkNotNullParameter(task,"it");
                function2.invoke(task.isSuccessful()?Boolean.TRUE:Boolean.FALSE);
                break;
            case 1:
                function2=callback;
                Intrinsics.checkNotNullParameter(function2,"$topicUnSubscribeSuccess");
                Intrinsics.checkNotNullParameter(task,"it");
                function2.invoke(task.isSuccessful()?Boolean.TRUE:Boolean.FALSE);
                break;
            case 0:
                function=callback;
                Intrinsics.checkNotNullParameter(function,"$callbackIfTokenNeeded");
                Intrinsics.checkNotNullParameter(task,"task");
                if(task.isSuccessful()){
                    string=(String)task.getResult();
                    Log.w("FIREBASE_TOKEN ","retrieve token successful ------: "+string);
                    // A successful task with a null result fails this check and throws instead of
                    // reaching the callback.
                    Intrinsics.checkNotNull(string);
                }else{
                    Log.w("FIREBASE_TOKEN ","token should not be null...");
                    // On failure the callback still runs, receiving this fixed placeholder text
                    // rather than a token, so callers must check for it.
                    string="token is empty";
                }
                function.invoke(string);
                break;
        }
    }
    @Override
    public void onFailure(Exception e){
        int n=requestType;
        Function1 function;
        Object value;
        // Failure values by type: 4 yields true after logging, 6 yields the string "en", and 2, 8
        // and all others yield false.
        switch(n){
            default:
                int n2=FirebaseHelper.STATUS_OK;
                function=callback;
                Intrinsics.checkNotNullParameter(function,"$topicSubscribeSuccess");
                Intrinsics.checkNotNullParameter(e,"it");
                value=Boolean.FALSE;
                break;
            case 8:
                int n3=FirebaseHelper.STATUS_OK;
                function=callback;
                Intrinsics.checkNotNullParameter(function,"$topicUnSubscribeSuccess");
                Intrinsics.checkNotNullParameter(e,"it");
                value=Boolean.FALSE;
                break;
            case 6:
                function=callback;
                Intrinsics.checkNotNullParameter(function,"$callback");
                Intrinsics.checkNotNullParameter(e,"it");
                value="en";
                break;
            case 4:
                int n4=MessageBaseActivity.CLASS_INIT;
                function=callback;
                Intrinsics.checkNotNullParameter(function,"$onModuleFound");
                Intrinsics.checkNotNullParameter(e,"it");
                // Only this branch logs the exception message, under the MessageAppLog tag, before
                // reporting true.
                StringConcat.logError("checkMlKitModuleAvailability: ",
                        e.getMessage(),"MessageAppLog");
                value=Boolean.TRUE;
                break;
            case 2:
                int n5=MessageBaseActivity.CLASS_INIT;
                function=callback;
                Intrinsics.checkNotNullParameter(function,"$onInstallRequest");
                Intrinsics.checkNotNullParameter(e,"it");
                value=Boolean.FALSE;
                break;
        }
        // The single invoke after the switch depends on every case assigning both function and
        // value.
        function.invoke(value);
    }
    @Override
    public void onSuccess(Object result){
        int n=requestType;
        Function1 function;
        // Each case here forwards the success result unchanged, so types 1, 3, 5 and any other
        // value behave identically.
        switch (n){
            default:
                int n2=FirebaseHelper.STATUS_OK;
                function=callback;
                Intrinsics.checkNotNullParameter(function,"$tmp0");
                function.invoke(result);
                break;
            case 1:
            case 3:
                int n3=MessageBaseActivity.CLASS_INIT;
                function=callback;
                Intrinsics.checkNotNullParameter(function,"$tmp0");
                function.invoke(result);
                break;
            case 5:
                function=callback;
                Intrinsics.checkNotNullParameter(function,"$tmp0");
                function.invoke(result);
                break;
        }
    }
}
