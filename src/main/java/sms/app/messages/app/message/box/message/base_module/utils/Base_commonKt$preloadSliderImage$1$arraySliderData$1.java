package sms.app.messages.app.message.box.message.base_module.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import com.selrabex.common.utilities.subscription.slider.SliderData;

/* The element type Gson reads for the paywall slider list (ArrayList<SliderData>). */
public final class Base_commonKt$preloadSliderImage$1$arraySliderData$1 extends TypeToken<ArrayList<SliderData>> {
    public Base_commonKt$preloadSliderImage$1$arraySliderData$1() {
    }
}
