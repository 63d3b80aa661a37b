// Stand-in for Curios (NeoForge 1.21.1): an entity's curio slots from Curios' data on the class path,
// the player's own putting on and taking off, the tick of worn curios and the drop rules of a death.
package top.theillusivec4.curios.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.ClassPathResources;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.event.DropRulesEvent;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosInventory implements ICuriosItemHandler {
    private static final ICurioItem PLAIN = new ICurioItem() {
    };
    private static final Map<LivingEntity, CuriosInventory> INVENTORIES = new WeakHashMap<>();
    private static Map<ResourceLocation, List<String>> entitySlots;
    private static Map<String, Integer> slotSizes;
    private static Map<String, Set<ResourceLocation>> slotItems;
    private final LivingEntity wearer;
    private final List<SlotContext> slots = new ArrayList<>();
    private final ItemStack[] stacks;

    private CuriosInventory(LivingEntity wearer, List<String> slotTypes) {
        this.wearer = wearer;
        for (String type : slotTypes)
            for (int i = 0; i < slotSizes.getOrDefault(type, 1); i++)
                slots.add(new SlotContext(type, wearer, i, false, true));
        stacks = new ItemStack[slots.size()];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    /**
     * The entity's inventory, or null when its type has no slots.
     */
    public static synchronized CuriosInventory of(LivingEntity entity) {
        loadData();
        CuriosInventory inventory = INVENTORIES.get(entity);
        List<String> types = entitySlots.getOrDefault(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()), List.of());
        if (inventory == null && !types.isEmpty()) {
            inventory = new CuriosInventory(entity, types);
            INVENTORIES.put(entity, inventory);
        }
        return inventory;
    }

    /**
     * Data is read once, from the class path only, and never read again, unlike Curios, which
     * loads its slot and entity definitions from data packs on every reload.
     */
    private static void loadData() {
        if (entitySlots != null)
            return;
        entitySlots = new HashMap<>();
        slotSizes = new HashMap<>();
        slotItems = new HashMap<>();
        for (String path : ClassPathResources.list("data")) {
            String[] parts = path.split("/");
            if (parts.length != 5 || !parts[4].endsWith(".json"))
                continue;
            String name = parts[4].substring(0, parts[4].length() - 5);
            for (JsonElement json : ClassPathResources.readJson(path)) {
                JsonObject object = json.getAsJsonObject();
                if (parts[2].equals("curios") && parts[3].equals("entities")) {
                    for (JsonElement entity : object.getAsJsonArray("entities")) {
                        List<String> types = entitySlots.computeIfAbsent(ResourceLocation.parse(entity.getAsString()), k -> new ArrayList<>());
                        for (JsonElement slot : object.getAsJsonArray("slots"))
                            if (!types.contains(slot.getAsString()))
                                types.add(slot.getAsString());
                    }
                } else if (parts[2].equals("curios") && parts[3].equals("slots")) {
                    slotSizes.put(name, object.has("size") ? object.get("size").getAsInt() : 1);
                } else if (parts[1].equals("curios") && parts[2].equals("tags") && parts[3].equals("item")) {
                    for (JsonElement value : object.getAsJsonArray("values"))
                        slotItems.computeIfAbsent(name, k -> new HashSet<>()).add(ResourceLocation.parse(value.getAsString()));
                }
            }
        }
    }

    private static ICurioItem curio(ItemStack stack) {
        return stack.getItem() instanceof ICurioItem curio ? curio : PLAIN;
    }

    @Override
    public int getSlots() {
        return stacks.length;
    }

    @Override
    public IItemHandlerModifiable getEquippedCurios() {
        return new IItemHandlerModifiable() {
            @Override
            public int getSlots() {
                return stacks.length;
            }

            @Override
            public ItemStack getStackInSlot(int slot) {
                return stacks[slot];
            }

            @Override
            public void setStackInSlot(int slot, ItemStack stack) {
                stacks[slot] = stack;
            }
        };
    }

    @Override
    public Optional<SlotResult> findFirstCurio(Item item) {
        for (int i = 0; i < stacks.length; i++)
            if (stacks[i].getItem() == item)
                return Optional.of(new SlotResult(slots.get(i), stacks[i]));
        return Optional.empty();
    }

    /**
     * The player's own putting on: into the first free slot whose type takes the item and whose
     * canEquip allows it; false when there is none.
     */
    public boolean putOn(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        for (int i = 0; i < stacks.length; i++) {
            SlotContext context = slots.get(i);
            if (stacks[i].isEmpty() && slotItems.getOrDefault(context.identifier(), Set.of()).contains(id) && curio(stack).canEquip(context, stack)) {
                stacks[i] = stack;
                curio(stack).onEquip(context, ItemStack.EMPTY, stack);
                modifiers(i, true);
                return true;
            }
        }
        return false;
    }

    /**
     * The player's own taking off of the stack in the slot: EMPTY when canUnequip refuses.
     */
    public ItemStack takeOff(int slot) {
        ItemStack stack = stacks[slot];
        if (stack.isEmpty() || !curio(stack).canUnequip(slots.get(slot), stack))
            return ItemStack.EMPTY;
        curio(stack).onUnequip(slots.get(slot), ItemStack.EMPTY, stack);
        modifiers(slot, false);
        stacks[slot] = ItemStack.EMPTY;
        return stack;
    }

    private void modifiers(int slot, boolean add) {
        SlotContext context = slots.get(slot);
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("curios", context.identifier() + "/" + context.index());
        curio(stacks[slot]).getAttributeModifiers(context, id, stacks[slot]).forEach((attribute, modifier) -> {
            wearer.getAttribute(attribute).removeModifier(modifier.id());
            if (add)
                wearer.getAttribute(attribute).addTransientModifier(modifier);
        });
    }

    /**
     * Every living tick: curioTick of each worn curio.
     */
    public static void tick(LivingEntity entity) {
        CuriosInventory inventory = of(entity);
        if (inventory != null)
            for (int i = 0; i < inventory.stacks.length; i++)
                if (!inventory.stacks[i].isEmpty())
                    curio(inventory.stacks[i]).curioTick(inventory.slots.get(i), inventory.stacks[i]);
    }

    /**
     * A death that was not cancelled: each worn stack takes the first matching override, else its
     * drop rule; DEFAULT and ALWAYS_DROP drop it, ALWAYS_KEEP keeps it, DESTROY removes it.
     */
    public static void dropOnDeath(LivingEntity entity, DamageSource source) {
        CuriosInventory inventory = of(entity);
        if (inventory == null)
            return;
        DropRulesEvent event = NeoForge.EVENT_BUS.post(new DropRulesEvent(entity));
        for (int i = 0; i < inventory.stacks.length; i++) {
            ItemStack stack = inventory.stacks[i];
            if (stack.isEmpty())
                continue;
            // The recently-hit flag here is only whether the damage source has an entity, unlike
            // Curios, which passes the recently-hit flag of the death's drops event.
            ICurio.DropRule rule = curio(stack).getDropRule(inventory.slots.get(i), source, source.getEntity() != null, stack);
            for (Map.Entry<Predicate<ItemStack>, ICurio.DropRule> override : event.getOverrides()) {
                if (override.getKey().test(stack)) {
                    rule = override.getValue();
                    break;
                }
            }
            // DEFAULT is treated the same as ALWAYS_DROP here, unlike Curios, where a DEFAULT
            // stack is kept under the keepInventory game rule and destroyed when it has curse of
            // vanishing.
            if (rule == ICurio.DropRule.ALWAYS_KEEP)
                continue;
            inventory.modifiers(i, false);
            inventory.stacks[i] = ItemStack.EMPTY;
            if (rule != ICurio.DropRule.DESTROY)
                entity.spawnAtLocation(stack);
        }
    }
}
