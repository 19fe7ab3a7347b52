// Small working replacement for the Curios API's SlotContext (Curios is not served here).
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

/**
 * Lacks the cosmetic and visible flags of Curios's record.
 */
public record SlotContext(String identifier, LivingEntity entity, int index) {
}
