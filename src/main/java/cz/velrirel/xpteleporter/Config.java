/*
 * Builds a common config spec with two values in a "teleporter" section and registers it with the
 * mod loading context. SHORTEN_XP, TELEPORTER_RADIUS and COMMON_CONFIG stay null until init has
 * run.
 */
package cz.velrirel.xpteleporter;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class Config {
	public static ForgeConfigSpec COMMON_CONFIG;
	
	public static ForgeConfigSpec.DoubleValue SHORTEN_XP;
	public static ForgeConfigSpec.IntValue TELEPORTER_RADIUS;
	
	public static void init() {
		initCommon();
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, COMMON_CONFIG);
	}
	
	private static void initCommon() {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		builder.comment("Teleporter options").push("teleporter");
		
		// The default is 0.5 and there is no upper cap beyond Integer.MAX_VALUE. Per the
		// description string, 40 blocks at 0.5 would cost 20 XP.
		SHORTEN_XP = builder.comment("What number will shorten the teleportation distance between blocks (distance * shorten = price in XP)").defineInRange("shortenXP", 0.5D, 0, Integer.MAX_VALUE);
		TELEPORTER_RADIUS = builder.comment("How far the teleportation will work (in blocks)").defineInRange("teleporterRadius", 92, 0, 4096);
		
		builder.pop();
		COMMON_CONFIG = builder.build();
	}
}
