// Small working replacement for Ice and Fire's EntityData (Ice and Fire is not served here).
package com.github.alexthe666.iceandfire.entity.props;

public class EntityData {
    public final FrozenData frozenData = new FrozenData();
}
