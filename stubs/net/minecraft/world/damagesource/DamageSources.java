// Stand-in for the game (Minecraft 1.21.1): the damage sources, with the game's message ids.
package net.minecraft.world.damagesource;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private static final Map<ResourceKey<DamageType>, Holder<DamageType>> TYPES = Map.of(
            DamageTypes.IN_FIRE, holder(DamageTypes.IN_FIRE, "inFire"),
            DamageTypes.ON_FIRE, holder(DamageTypes.ON_FIRE, "onFire"),
            DamageTypes.LAVA, holder(DamageTypes.LAVA, "lava"),
            DamageTypes.GENERIC, holder(DamageTypes.GENERIC, "generic"),
            DamageTypes.MAGIC, holder(DamageTypes.MAGIC, "magic"),
            DamageTypes.FELL_OUT_OF_WORLD, holder(DamageTypes.FELL_OUT_OF_WORLD, "outOfWorld"),
            DamageTypes.FALL, holder(DamageTypes.FALL, "fall"),
            DamageTypes.MOB_ATTACK, holder(DamageTypes.MOB_ATTACK, "mob"),
            DamageTypes.PLAYER_ATTACK, holder(DamageTypes.PLAYER_ATTACK, "player"));

    private static Holder<DamageType> holder(ResourceKey<DamageType> key, String msgId) {
        return new Holder.Reference<>(key, new DamageType(msgId));
    }

    public DamageSource source(ResourceKey<DamageType> key, LivingEntity causingEntity) {
        // A key missing from the map gives a source with a null type, which fails only when used;
        // the game throws at lookup.
        return new DamageSource(TYPES.get(key), causingEntity);
    }

    public DamageSource generic() {
        // A new source is made on each call here, where the game hands back one cached instance.
        return source(DamageTypes.GENERIC, null);
    }

    public DamageSource magic() {
        return source(DamageTypes.MAGIC, null);
    }

    public DamageSource fellOutOfWorld() {
        return source(DamageTypes.FELL_OUT_OF_WORLD, null);
    }

    public DamageSource fall() {
        return source(DamageTypes.FALL, null);
    }

    public DamageSource inFire() {
        return source(DamageTypes.IN_FIRE, null);
    }

    public DamageSource onFire() {
        return source(DamageTypes.ON_FIRE, null);
    }

    public DamageSource lava() {
        return source(DamageTypes.LAVA, null);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return source(DamageTypes.MOB_ATTACK, mob);
    }

    public DamageSource playerAttack(Player player) {
        return source(DamageTypes.PLAYER_ATTACK, player);
    }
}
