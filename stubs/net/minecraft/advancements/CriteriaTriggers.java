// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.*;

import net.minecraft.advancements.critereon.*;
import net.minecraft.resources.*;

public class CriteriaTriggers {
    private static final Map<ResourceLocation, SimpleCriterionTrigger<?>> CRITERIA = new HashMap<>();
    public static final ConsumeItemTrigger f_10592_ = new ConsumeItemTrigger();

    public static <T extends SimpleCriterionTrigger<?>> T m_10595_(T trigger) {
        // A second trigger with the same id replaces the first here; Minecraft throws instead.
        CRITERIA.put(trigger.m_7295_(), trigger);
        return trigger;
    }

    public static SimpleCriterionTrigger<?> m_10597_(ResourceLocation id) { return CRITERIA.get(id); }
}
