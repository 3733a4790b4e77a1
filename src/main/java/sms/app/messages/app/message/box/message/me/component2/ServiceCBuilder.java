package sms.app.messages.app.message.box.message.me.component2;

import android.app.Service;

import java.util.Objects;

import sms.app.messages.app.message.box.message.me.utils.Comparisons;

public final class ServiceCBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
   private final AppComponentImpl singletonComponent;
   private Service service;

   public ServiceCBuilder(AppComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public ServiceCBuilder service(Service service) {
      // A null service is rejected here, when it is set, not later in build.
      this.service = Objects.requireNonNull(service);
      return this;
   }

   @Override
   public ServiceComponent build() {
      // Catches a builder whose service was never set. The service is only checked, not
      // passed on; the component receives only the singleton.
      Comparisons.checkBuilderRequirement(Service.class, this.service);
      return new ServiceComponent(this.singletonComponent);
   }
}
