// Stand-in for Curios (NeoForge 1.21.1): posted on a death, to choose what happens to worn curios.
package top.theillusivec4.curios.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class DropRulesEvent extends LivingEvent {
    private final List<Map.Entry<Predicate<ItemStack>, ICurio.DropRule>> overrides = new ArrayList<>();

    /**
     * Only the entity is kept here, while the Curios event also carries the damage source.
     */
    public DropRulesEvent(LivingEntity entity) {
        super(entity);
    }

    public void addOverride(Predicate<ItemStack> predicate, ICurio.DropRule rule) {
        overrides.add(Map.entry(predicate, rule));
    }

    public List<Map.Entry<Predicate<ItemStack>, ICurio.DropRule>> getOverrides() {
        return overrides;
    }
}
