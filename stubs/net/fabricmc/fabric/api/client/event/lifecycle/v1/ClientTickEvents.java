// Stand-in for Fabric API's client tick events: the game calls END_CLIENT_TICK.invoker() at the
// end of each client tick, and it passes the client to every registered listener in turn.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick {
        void onEndTick(class_310 client);
    }

    public static final class Event {
        private final List<EndTick> listeners = new ArrayList<>();

        public void register(EndTick listener) { listeners.add(listener); }

        /** For a test that starts the game anew: forgets the listeners of the last start. */
        public void clear() { listeners.clear(); }

        public EndTick invoker() { return client -> listeners.forEach(l -> l.onEndTick(client)); }
    }
}
