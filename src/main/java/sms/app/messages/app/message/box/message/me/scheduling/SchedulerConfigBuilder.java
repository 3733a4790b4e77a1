/*
 * Collects a clock and one AppInitializer2 per Priority, then builds a SchedulerConfig. build()
 * requires the clock and as many keys as Priority has constants. Each successful build hands the
 * map over and starts a fresh, empty one.
 */
package sms.app.messages.app.message.box.message.me.scheduling;

import java.util.HashMap;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.clock.Clock;
import com.google.android.datatransport.Priority;

public final class SchedulerConfigBuilder {
   private Clock clock;
   private Map<Priority, AppInitializer2> values = new HashMap<>();

   public final void addConfig(Priority priority, AppInitializer2 config) {
      // A second call with the same priority replaces the earlier entry, so a duplicate is not
      // counted twice by the completeness check in build().
      this.values.put(priority, config);
   }

   public final SchedulerConfig build() {
      if (this.clock == null) {
         throw new NullPointerException("missing required property: clock");
      } else if (this.values.keySet().size() >= Priority.values().length) {
         Map<Priority, AppInitializer2> configs = this.values;
         // The map is handed to the config and replaced, so a later addConfig cannot change an
         // already built config. The clock is kept, but a second build needs every priority added
         // again.
         this.values = new HashMap<>();
         return new SchedulerConfig(this.clock, configs);
      } else {
         throw new IllegalStateException("Not all priorities have been configured");
      }
   }

   public final void setClock(Clock clock) {
      this.clock = clock;
   }

}
