// Stand-in for the game (Minecraft 1.21.1): the attributes the mod names, with the game's defaults and ranges.
package net.minecraft.world.entity.ai.attributes;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Attributes {
    public static final Holder<Attribute> ARMOR = register("armor", 0, 0, 30);
    public static final Holder<Attribute> ARMOR_TOUGHNESS = register("armor_toughness", 0, 0, 20);
    public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", 2, 0, 2048);
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = register("entity_interaction_range", 3, 0, 64);
    public static final Holder<Attribute> LUCK = register("luck", 0, -1024, 1024);
    public static final Holder<Attribute> MAX_HEALTH = register("max_health", 20, 1, 1024);
    public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", 0.7, 0, 1024);
    public static final Holder<Attribute> STEP_HEIGHT = register("step_height", 0.6, 0, 10);
    public static final List<Holder<Attribute>> ALL = List.of(ARMOR, ARMOR_TOUGHNESS, ATTACK_DAMAGE, ENTITY_INTERACTION_RANGE, LUCK, MAX_HEALTH, MOVEMENT_SPEED, STEP_HEIGHT);

    private Attributes() {
    }

    private static Holder<Attribute> register(String id, double defaultValue, double min, double max) {
        return BuiltInRegistries.ATTRIBUTE.register(ResourceLocation.withDefaultNamespace(id), new Attribute(defaultValue, min, max));
    }
}
