/*
 * A drinkable bottle that may carry a player UUID in its "player" tag. Used on an unowned
 * teleporter, it asks the server through ServerBoundPlayerAddBlood to bind that teleporter to the
 * stored UUID, spends one bottle and gives back an empty glass bottle. Drunk instead, it sends
 * ServerBoundHeal to the server, spends itself and also gives back an empty bottle. Drinking is
 * refused while player.m_21223_() is at least m_21233_(). The tooltip shows the stored player's
 * name when the level can find that player, and the raw UUID otherwise.
 */
package cz.velrirel.xpteleporter.item;

import cz.velrirel.xpteleporter.Registration;
import cz.velrirel.xpteleporter.block.TeleporterBlockEntity;
import cz.velrirel.xpteleporter.packet.PacketHandler;
import cz.velrirel.xpteleporter.packet.ServerBoundHeal;
import cz.velrirel.xpteleporter.packet.ServerBoundPlayerAddBlood;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;

public class PlayerBloodBottleItem extends Item {

    public PlayerBloodBottleItem(Properties itemDefinition) {
        super(itemDefinition);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        ItemStack itemstack = context.m_43722_();
        // Needs a TeleporterBlockEntity at the clicked position and a stack tag that holds
        // "player". Anything else falls back to the default item behaviour.
        if (level.m_7702_(pos) instanceof TeleporterBlockEntity && context.m_43722_().m_41783_() != null
                && itemstack.m_41783_().m_128441_("player")) {
            TeleporterBlockEntity blockentity = (TeleporterBlockEntity) level.m_7702_(pos);
            // A teleporter that already has an owner is left alone and falls through as well. The
            // server checks ownership again in ServerBoundPlayerAddBlood before binding.
            if (blockentity.getUuid() == null) {
                /* Ask the server to bind the teleporter to the stored player */
                if (level.f_46443_) {
                    PacketHandler.PACKET_HANDLER.sendToServer(new ServerBoundPlayerAddBlood(pos, context.m_43722_().m_41783_().m_128342_("player")));
                }

                // The copy is taken before shrinking because ForgeEventFactory.onPlayerDestroyItem
                // is given the stack as it was before it ran out.
                ItemStack destroyed = itemstack.m_41777_();
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                player.m_36246_(Stats.f_12982_.m_12902_(Registration.PLAYER_BLOOD_BOTTLE.get()));
                ItemStack bottle = new ItemStack(Items.f_42590_);
                // If the last bottle was used, the empty bottle takes its hand slot. Otherwise it
                // goes into the inventory, and it is dropped when that add fails.
                if (itemstack.m_41619_()) {
                    ForgeEventFactory.onPlayerDestroyItem(player, destroyed, context.m_43724_());
                    player.m_21008_(context.m_43724_(), bottle);
                } else if (!player.m_150109_().m_36054_(bottle)) {
                    player.m_36176_(bottle, false);
                }

                // Both sides take the same local steps. The packet goes out only from the side
                // with f_46443_ set, and the same flag decides the result returned.
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        return super.m_6225_(context);
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level level, LivingEntity entity) {
        // A user that is not a player still finishes drinking. It gets no stat and no shrink, and
        // it receives an empty bottle when the stack is empty.
        Player player = entity instanceof Player ? (Player) entity : null;
        if (player instanceof ServerPlayer) {
            CriteriaTriggers.f_10592_.m_23682_((ServerPlayer) player, itemstack);
        }

        // Nothing here changes the player directly. Only the side with f_46443_ set sends
        // ServerBoundHeal and leaves the effect to the server.
        if (level.f_46443_) {
            PacketHandler.PACKET_HANDLER.sendToServer(new ServerBoundHeal());
        }

        if (player != null) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }
        }

        // When the last bottle is drunk, the returned empty bottle replaces it; otherwise an empty
        // bottle is added to the inventory. No empty bottle is given when m_150110_().f_35937_ is
        // set.
        if (player == null || !player.m_150110_().f_35937_) {
            if (itemstack.m_41619_()) {
                return new ItemStack(Items.f_42590_);
            }

            if (player != null) {
                player.m_150109_().m_36054_(new ItemStack(Items.f_42590_));
            }
        }

        entity.m_146850_(GameEvent.f_223704_);
        return itemstack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11970_;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // When m_21223_() is at least m_21233_(), the use fails and the stack is returned
        // unchanged, so no drinking starts and nothing is spent.
        if (player.m_21223_() >= player.m_21233_()) {
            return InteractionResultHolder.m_19096_(player.m_21120_(hand));
        }
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level level, List<Component> tooltip, TooltipFlag mode) {
        // Shows the stored UUID as the player's display name when the level can resolve it, and as
        // the plain UUID string otherwise, for example when level is null.
        if (itemstack.m_41783_() != null && itemstack.m_41783_().m_128441_("player")) {
            tooltip.add(Component.m_237113_(level != null && level.m_46003_(itemstack.m_41783_().m_128342_("player")) != null ?
                    level.m_46003_(itemstack.m_41783_().m_128342_("player")).m_5446_().getString() :
                    itemstack.m_41783_().m_128342_("player").toString()).m_130940_(ChatFormatting.GRAY));
        }
    }
}
