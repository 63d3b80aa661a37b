// Stand-in for the game (Minecraft 1.21.1): an animal a player can tame.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Mob {
    private LivingEntity owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public void tame(Player player) {
        owner = player;
    }

    public LivingEntity getOwner() {
        return owner;
    }
}
