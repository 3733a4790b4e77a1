/*
 * Zero-argument function that fetches a value on demand from target, chosen by kind: a color int
 * or ColorStateList resource from a Context, or a value parameter of a CallableInfo.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.descriptors.CallableInfo;
import sms.app.messages.app.message.box.message.me.descriptors.ValueParameterInfo;

public final class ValueSupplier extends Lambda implements Function0 {
    public final int argument;
    public final int kind;
    public final Object target;
    @Override
    public final Object invoke() {
        int param=this.kind;
        int argument=this.argument;
        Object target=this.target;
        Object result=null;
        switch(param){
            case 0:
                // Here argument is a color resource id; the int result is boxed to Integer.
                result=ContextCompat.getColor(((Context)target),argument);
                break;
            case 1:
                result=ContextCompat.getColorStateList(((Context)target),argument);
                break;
            default:
                // Any other kind treats argument as a list index, so 1 yields the second value
                // parameter.
                result=((CallableInfo)target).getValueParameters().get(argument);
                NullChecks.checkExpressionValue(result,"descriptor.valueParameters[i]");
                result=(ValueParameterInfo)result;
        }
        return result;
    }
    /**
     * Parameter order is argument, kind, target, unlike the field order.
     */
    public ValueSupplier(int argument, int kind, Object target){
        super(0);
        this.kind=kind;
        this.target=target;
        this.argument=argument;
    }
}
