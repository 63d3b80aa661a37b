// Stand-in for the game (Minecraft 1.21.1).
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class ArmorMaterials {
    public static final Holder<ArmorMaterial> NETHERITE = new Holder.Reference<>(ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("armor_material")), ResourceLocation.withDefaultNamespace("netherite")), new ArmorMaterial());

    private ArmorMaterials() {
    }
}
