// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import java.util.*;
import java.util.function.*;

import com.google.gson.*;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;

/** Keeps, per player, the criteria read through this trigger, and which of them are met. */
public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> {
    private final Map<ServerPlayer, Map<String, T>> criteria = new HashMap<>();
    private final Map<ServerPlayer, Set<String>> met = new HashMap<>();

    public abstract ResourceLocation m_7295_();

    protected abstract T m_7214_(JsonObject json, EntityPredicate.Composite player, DeserializationContext context);

    public void addCriterion(ServerPlayer player, String name, JsonObject conditions, DeserializationContext context) {
        // Always passes the empty player predicate; Minecraft reads it from the conditions' player
        // field.
        criteria.computeIfAbsent(player, p -> new HashMap<>()).put(name, m_7214_(conditions, EntityPredicate.Composite.f_36667_, context));
    }

    public Set<String> met(ServerPlayer player) { return met.getOrDefault(player, Set.of()); }

    protected void m_66234_(ServerPlayer player, Predicate<T> test) {
        criteria.getOrDefault(player, Map.of()).forEach((name, instance) -> {
            if (test.test(instance)) met.computeIfAbsent(player, p -> new HashSet<>()).add(name);
        });
    }
}
