// Stand-in for the game (Minecraft 1.21.1): an armour material, known by its key.
package net.minecraft.world.item;

public class ArmorMaterial {
}
