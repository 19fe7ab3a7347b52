// Small working replacement for the Curios API's CuriosApi (Curios is not served here): one curios
// inventory per living entity.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class CuriosApi {
    private static final Map<LivingEntity, CuriosInventory> INVENTORIES = new WeakHashMap<>();

    public static Optional<CuriosInventory> getCuriosInventory(LivingEntity entity) {
        // Never empty here, unlike Curios for an entity without a curios inventory.
        return Optional.of(INVENTORIES.computeIfAbsent(entity, CuriosInventory::new));
    }
}
