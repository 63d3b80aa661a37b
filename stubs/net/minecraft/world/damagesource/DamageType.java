// Stand-in for the game (Minecraft 1.21.1): a damage type and its message id.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
