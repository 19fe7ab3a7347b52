// Stand-in for Forge's IEventBus (Forge is not served here).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Takes the static @SubscribeEvent methods of the class given. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** Calls each listener whose event type the event is an instance of. */
    void post(Event event);
}
