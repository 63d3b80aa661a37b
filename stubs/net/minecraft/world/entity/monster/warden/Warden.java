// Stand-in for the game (Minecraft 1.21.1): a monster with 500 max health.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Warden extends Monster {
    public Warden(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected double baseValue(Holder<Attribute> attribute) {
        return attribute == Attributes.MAX_HEALTH ? 500 : super.baseValue(attribute);
    }
}
