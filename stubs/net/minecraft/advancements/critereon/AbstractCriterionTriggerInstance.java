// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.*;

public abstract class AbstractCriterionTriggerInstance {
    /**
     * Ignores both arguments, which Minecraft's instance keeps.
     */
    public AbstractCriterionTriggerInstance(ResourceLocation criterion, EntityPredicate.Composite player) {}
}
