/*
 * Defines an advancement criterion under the xpteleporter:use_teleporter identifier. Calling
 * trigger for a server player checks it against every loaded instance, and each one passes because
 * matches always returns true.
 */
package cz.velrirel.xpteleporter.trigger;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class UseTeleporterTrigger extends SimpleCriterionTrigger<UseTeleporterTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("xpteleporter", "use_teleporter");

    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    public TriggerInstance m_7214_(JsonObject jsonObject, EntityPredicate.Composite composite, DeserializationContext deserializationContext) {
        // Only the player predicate is kept, so any other fields in the JSON object are ignored.
        return new TriggerInstance(composite);
    }

    public void trigger(ServerPlayer player) {
        // Each instance's matches takes no event data, so only the player predicate can filter.
        m_66234_(player, TriggerInstance::matches);
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {

        public TriggerInstance(EntityPredicate.Composite player) {
            super(ID, player);
        }

        public boolean matches() {
            return true;
        }
    }
}
