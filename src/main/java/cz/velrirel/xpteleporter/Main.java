/*
 * Entry point built by the mod loader. It first sets up the deferred registries and the config,
 * then listens for common setup so it can register the network packets there. It also defines the
 * creative tab, whose icon cycles through the sixteen teleporter colors.
 */
package cz.velrirel.xpteleporter;

import cz.velrirel.xpteleporter.packet.PacketHandler;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Main.MODID)
public class Main {
	public static final String MODID = "xpteleporter";
	/**
	 * Created during class initialisation, which is before any registry object has a value. That
	 * is why the tab's constructor touches none of them.
	 */
	public static final XTreativeTab MG_TAB = new XTreativeTab();
	
	public Main() {
		Registration.init();
		Config.init();
		
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.addListener(this::setup);
		MinecraftForge.EVENT_BUS.register(this);
	}

	private void setup(final FMLCommonSetupEvent event) {
		PacketHandler.register();
	}
	
	public static class XTreativeTab extends CreativeModeTab {
		private ItemStack[] items = null;
		private int counter = 0;
		private int index = 0;
		
		public XTreativeTab() {
			super(MODID);
		}

		// Switches the tab icon to the next teleporter color every 100 calls
		@Override
		public ItemStack m_40787_() {
			// Filled lazily on the first call, because the registry objects are still empty when
			// the tab is constructed.
			if (items == null) {
				items = new ItemStack[] {
						Registration.BLACK_TELEPORTER_ITEM.get().m_7968_(),
						Registration.BLUE_TELEPORTER_ITEM.get().m_7968_(),
						Registration.BROWN_TELEPORTER_ITEM.get().m_7968_(),
						Registration.CYAN_TELEPORTER_ITEM.get().m_7968_(),
						Registration.GRAY_TELEPORTER_ITEM.get().m_7968_(),
						Registration.GREEN_TELEPORTER_ITEM.get().m_7968_(),
						Registration.LIGHT_BLUE_TELEPORTER_ITEM.get().m_7968_(),
						Registration.LIGHT_GRAY_TELEPORTER_ITEM.get().m_7968_(),
						Registration.LIME_TELEPORTER_ITEM.get().m_7968_(),
						Registration.MAGENTA_TELEPORTER_ITEM.get().m_7968_(),
						Registration.ORANGE_TELEPORTER_ITEM.get().m_7968_(),
						Registration.PINK_TELEPORTER_ITEM.get().m_7968_(),
						Registration.PURPLE_TELEPORTER_ITEM.get().m_7968_(),
						Registration.RED_TELEPORTER_ITEM.get().m_7968_(),
						Registration.WHITE_TELEPORTER_ITEM.get().m_7968_(),
						Registration.YELLOW_TELEPORTER_ITEM.get().m_7968_()
				};
			}
			// The index advances once every 100 calls and wraps after the sixteenth stack. For
			// example, call 100 moves from black to blue, and call 1600 brings it back to black.
			counter++;
			if (counter == 100) {
				counter = 0;
				index++;
				if (index >= items.length) index = 0;
			}
			return items[index];
		}

		@Override
		public ItemStack m_6976_() {
			// Unlike the cycling icon, this builds a fresh white teleporter stack on each call.
			return Registration.WHITE_TELEPORTER_ITEM.get().m_7968_();
		}
		
	}
}
