/*
 * Declares every block, item, block entity type and advancement trigger of the mod. Blocks, items
 * and the block entity type go through three deferred registers. Each field holds a RegistryObject
 * whose supplier runs only after init has attached its register to the mod event bus and the
 * matching registry event fires. Sixteen dyed teleporter blocks share one property set and one
 * block entity type, and each has a matching item in the mod's creative tab. Static fields are
 * initialised when the class first loads, which happens when Main's constructor calls init.
 */
package cz.velrirel.xpteleporter;

import cz.velrirel.xpteleporter.block.TeleporterBlock;
import cz.velrirel.xpteleporter.block.TeleporterBlockEntity;
import cz.velrirel.xpteleporter.item.PlayerBloodBottleItem;
import cz.velrirel.xpteleporter.trigger.UseTeleporterTrigger;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Registration {
	
	/**
	 * All three registers use the mod id as the namespace, so an entry named "white_teleporter" is
	 * registered under xpteleporter.
	 */
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Main.MODID);
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Main.MODID);
	private static final DeferredRegister<BlockEntityType<?>> BLOCKENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, Main.MODID);
	
	/**
	 * Attaching each register to the mod event bus is what makes the suppliers below run. Without
	 * it, the RegistryObject fields never get a value and every get call on them fails. Main calls
	 * this first in its constructor, before any registry event can fire.
	 */
	public static void init() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ITEMS.register(bus);
		BLOCKS.register(bus);
		BLOCKENTITIES.register(bus);
	}
	
	/**
	 * Every color gets identical properties: Material.f_76279_ with MaterialColor.f_76404_,
	 * m_60999_, 5.0 and 6.0 passed to m_60913_, and the sound f_56743_. Only the DyeColor handed
	 * to TeleporterBlock tells the blocks apart.
	 */
	private static TeleporterBlock createTeleport(DyeColor color) {
		return new TeleporterBlock(color, BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76404_).m_60999_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_));
	}
	
	/**
	 * The item places the given block and goes into Main.MG_TAB through m_41491_. Any change here
	 * applies to all sixteen teleporter items at once.
	 */
	public static BlockItem createTeleportItem(TeleporterBlock b) {
		return new BlockItem(b, new Item.Properties().m_41491_(Main.MG_TAB));
	}
	
	/**
	 * Each color is a block and an item with the same name. The item supplier calls the block's
	 * get, so it depends on the block registry having already filled that object. Adding a color
	 * needs a pair like this, an entry in TELEPORTER_BE's valid blocks, and a stack in Main's tab
	 * icon array.
	 */
	public static final RegistryObject<TeleporterBlock> WHITE_TELEPORTER = BLOCKS.register("white_teleporter", () -> createTeleport(DyeColor.WHITE));
	public static final RegistryObject<BlockItem> WHITE_TELEPORTER_ITEM = ITEMS.register("white_teleporter", () -> createTeleportItem(WHITE_TELEPORTER.get()));

	public static final RegistryObject<TeleporterBlock> ORANGE_TELEPORTER = BLOCKS.register("orange_teleporter", () -> createTeleport(DyeColor.ORANGE));
	public static final RegistryObject<BlockItem> ORANGE_TELEPORTER_ITEM = ITEMS.register("orange_teleporter", () -> createTeleportItem(ORANGE_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> MAGENTA_TELEPORTER = BLOCKS.register("magenta_teleporter", () -> createTeleport(DyeColor.MAGENTA));
	public static final RegistryObject<BlockItem> MAGENTA_TELEPORTER_ITEM = ITEMS.register("magenta_teleporter", () -> createTeleportItem(MAGENTA_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> LIGHT_BLUE_TELEPORTER = BLOCKS.register("light_blue_teleporter", () -> createTeleport(DyeColor.LIGHT_BLUE));
	public static final RegistryObject<BlockItem> LIGHT_BLUE_TELEPORTER_ITEM = ITEMS.register("light_blue_teleporter", () -> createTeleportItem(LIGHT_BLUE_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> YELLOW_TELEPORTER = BLOCKS.register("yellow_teleporter", () -> createTeleport(DyeColor.YELLOW));
	public static final RegistryObject<BlockItem> YELLOW_TELEPORTER_ITEM = ITEMS.register("yellow_teleporter", () -> createTeleportItem(YELLOW_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> LIME_TELEPORTER = BLOCKS.register("lime_teleporter", () -> createTeleport(DyeColor.LIME));
	public static final RegistryObject<BlockItem> LIME_TELEPORTER_ITEM = ITEMS.register("lime_teleporter", () -> createTeleportItem(LIME_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> PINK_TELEPORTER = BLOCKS.register("pink_teleporter", () -> createTeleport(DyeColor.PINK));
	public static final RegistryObject<BlockItem> PINK_TELEPORTER_ITEM = ITEMS.register("pink_teleporter", () -> createTeleportItem(PINK_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> GRAY_TELEPORTER = BLOCKS.register("gray_teleporter", () -> createTeleport(DyeColor.GRAY));
	public static final RegistryObject<BlockItem> GRAY_TELEPORTER_ITEM = ITEMS.register("gray_teleporter", () -> createTeleportItem(GRAY_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> LIGHT_GRAY_TELEPORTER = BLOCKS.register("light_gray_teleporter", () -> createTeleport(DyeColor.LIGHT_GRAY));
	public static final RegistryObject<BlockItem> LIGHT_GRAY_TELEPORTER_ITEM = ITEMS.register("light_gray_teleporter", () -> createTeleportItem(LIGHT_GRAY_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> CYAN_TELEPORTER = BLOCKS.register("cyan_teleporter", () -> createTeleport(DyeColor.CYAN));
	public static final RegistryObject<BlockItem> CYAN_TELEPORTER_ITEM = ITEMS.register("cyan_teleporter", () -> createTeleportItem(CYAN_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> PURPLE_TELEPORTER = BLOCKS.register("purple_teleporter", () -> createTeleport(DyeColor.PURPLE));
	public static final RegistryObject<BlockItem> PURPLE_TELEPORTER_ITEM = ITEMS.register("purple_teleporter", () -> createTeleportItem(PURPLE_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> BLUE_TELEPORTER = BLOCKS.register("blue_teleporter", () -> createTeleport(DyeColor.BLUE));
	public static final RegistryObject<BlockItem> BLUE_TELEPORTER_ITEM = ITEMS.register("blue_teleporter", () -> createTeleportItem(BLUE_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> BROWN_TELEPORTER = BLOCKS.register("brown_teleporter", () -> createTeleport(DyeColor.BROWN));
	public static final RegistryObject<BlockItem> BROWN_TELEPORTER_ITEM = ITEMS.register("brown_teleporter", () -> createTeleportItem(BROWN_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> GREEN_TELEPORTER = BLOCKS.register("green_teleporter", () -> createTeleport(DyeColor.GREEN));
	public static final RegistryObject<BlockItem> GREEN_TELEPORTER_ITEM = ITEMS.register("green_teleporter", () -> createTeleportItem(GREEN_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> RED_TELEPORTER = BLOCKS.register("red_teleporter", () -> createTeleport(DyeColor.RED));
	public static final RegistryObject<BlockItem> RED_TELEPORTER_ITEM = ITEMS.register("red_teleporter", () -> createTeleportItem(RED_TELEPORTER.get()));
	
	public static final RegistryObject<TeleporterBlock> BLACK_TELEPORTER = BLOCKS.register("black_teleporter", () -> createTeleport(DyeColor.BLACK));
	public static final RegistryObject<BlockItem> BLACK_TELEPORTER_ITEM = ITEMS.register("black_teleporter", () -> createTeleportItem(BLACK_TELEPORTER.get()));
	
	/**
	 * The bottle has no block behind it, so only ITEMS registers it. It shares the mod tab with
	 * the teleporters, and its properties also pass 16 to m_41487_.
	 */
	public static final RegistryObject<PlayerBloodBottleItem> PLAYER_BLOOD_BOTTLE = ITEMS.register("player_blood_bottle", () -> new PlayerBloodBottleItem(new Item.Properties().m_41491_(Main.MG_TAB).m_41487_(16)));
	
	/**
	 * A single block entity type serves all sixteen colors, listed as its valid blocks. Each get
	 * here runs inside the supplier, after the blocks exist; a teleporter left out of this list
	 * would not be accepted by the type. m_58966_ receives null.
	 */
	public static final RegistryObject<BlockEntityType<TeleporterBlockEntity>> TELEPORTER_BE = BLOCKENTITIES.register("teleporter", 
			() -> BlockEntityType.Builder.m_155273_(
					TeleporterBlockEntity::new,
					WHITE_TELEPORTER.get(),
					ORANGE_TELEPORTER.get(),
					MAGENTA_TELEPORTER.get(),
					LIGHT_BLUE_TELEPORTER.get(),
					YELLOW_TELEPORTER.get(),
					LIME_TELEPORTER.get(),
					PINK_TELEPORTER.get(),
					GRAY_TELEPORTER.get(),
					LIGHT_GRAY_TELEPORTER.get(),
					CYAN_TELEPORTER.get(),
					PURPLE_TELEPORTER.get(),
					BLUE_TELEPORTER.get(),
					BROWN_TELEPORTER.get(),
					GREEN_TELEPORTER.get(),
					RED_TELEPORTER.get(),
					BLACK_TELEPORTER.get()
					).m_58966_(null));
	
	/**
	 * Unlike the deferred entries, the trigger is built and passed to CriteriaTriggers.m_10595_ at
	 * once, during the class initialisation that Main's constructor triggers through init.
	 */
	public static final UseTeleporterTrigger USE_TELEPORTER = CriteriaTriggers.m_10595_(new UseTeleporterTrigger());
}
