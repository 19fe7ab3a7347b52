// Small working replacement for Ice and Fire's EntityDataProvider (Ice and Fire is not served here):
// one EntityData per living entity.
package com.github.alexthe666.iceandfire.entity.props;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class EntityDataProvider {
    private static final Map<LivingEntity, EntityData> DATA = new WeakHashMap<>();

    public static Optional<EntityData> getCapability(LivingEntity entity) {
        return Optional.of(DATA.computeIfAbsent(entity, e -> new EntityData()));
    }
}
