// Stand-in for the game (Minecraft 1.21.1): a player with its 36 inventory slots, game mode, actions and respawn.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    private final Abilities abilities = new Abilities();
    private final ItemStack[] items = new ItemStack[36];
    private boolean creative;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
        Arrays.fill(items, ItemStack.EMPTY);
    }

    @Override
    protected double baseValue(Holder<Attribute> attribute) {
        if (attribute == Attributes.ATTACK_DAMAGE)
            return 1;
        if (attribute == Attributes.MOVEMENT_SPEED)
            return 0.1;
        return super.baseValue(attribute);
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public boolean isCreative() {
        return creative;
    }

    /**
     * The game mode: creative, or survival.
     */
    public void setCreative(boolean creative) {
        this.creative = creative;
        abilities.instabuild = creative;
    }

    public List<ItemStack> getInventoryItems() {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    /**
     * The stack goes whole into the first empty slot and is never merged or shrunk. The game first
     * merges into matching stacks and shrinks the stack by what fits.
     */
    public boolean addItem(ItemStack stack) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].isEmpty()) {
                items[i] = stack;
                return true;
            }
        }
        return false;
    }

    /**
     * throwRandomly is ignored and the stack simply spawns at the player. The game throws it from
     * eye height.
     */
    public ItemEntity drop(ItemStack stack, boolean throwRandomly) {
        return spawnAtLocation(stack);
    }

    /**
     * This method, releaseUsingItem and playSound do nothing in this stub. The game starts and
     * stops using the item and plays the sound.
     */
    public void startUsingItem(InteractionHand hand) {
    }

    public void releaseUsingItem() {
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
    }

    /**
     * The player's right click on the block at pos.
     */
    public void useOnBlock(InteractionHand hand, BlockPos pos) {
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, hand, pos));
    }

    /**
     * The new player the game puts in the level when this one respawns; NeoForge carries over the
     * PlayerPersisted part of the persistent data and nothing else of it.
     */
    public Player respawn() {
        Player player = new Player(level());
        if (getPersistentData().contains(PERSISTED_NBT_TAG))
            player.getPersistentData().put(PERSISTED_NBT_TAG, getPersistentData().getCompound(PERSISTED_NBT_TAG));
        level().addFreshEntity(player);
        return player;
    }

    @Override
    public void tick() {
        super.tick();
        // Slot 0 always counts as the selected slot here. The game passes the hotbar slot the
        // player holds.
        for (int i = 0; i < items.length; i++)
            if (!items[i].isEmpty())
                items[i].getItem().inventoryTick(items[i], level(), this, i, i == 0);
        int slot = 0;
        for (ItemStack armor : getArmorSlots()) {
            if (!armor.isEmpty())
                armor.getItem().inventoryTick(armor, level(), this, slot, false);
            slot++;
        }
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
