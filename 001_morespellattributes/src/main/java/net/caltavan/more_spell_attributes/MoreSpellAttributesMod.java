/*
 * Common startup: the enchantment config loads when this class initialises, then onInitialize
 * registers the particle types and sets up the spell schools.
 */
package net.caltavan.more_spell_attributes;

import net.caltavan.more_spell_attributes.client.particle.ModParticles;
import net.caltavan.more_spell_attributes.configs.EnchantsConfigs;
import net.caltavan.more_spell_attributes.configs.ModConfigs;
import net.caltavan.more_spell_attributes.custom.SpellSchools;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoreSpellAttributesMod implements ModInitializer {
	public static final String MOD_ID = "more_spell_attributes";
    public static final String NAMESPACE = MOD_ID;

    // This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Declared after LOGGER because loadEnchantsConfig logs through it while this class is still
     * initialising; if the two were swapped, LOGGER would still be null on the warning path.
     */
    public static final EnchantsConfigs enchantsConfig = ModConfigs.loadEnchantsConfig();

	@Override
	public void onInitialize() {
		ModParticles.register();
        SpellSchools.initialize();
	}
}
